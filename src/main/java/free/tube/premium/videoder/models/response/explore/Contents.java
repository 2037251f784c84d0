package free.tube.premium.videoder.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * A null getter means the JSON had no two-column renderer.
 */
public class Contents {
    /**
     * Only this renderer is mapped; Gson drops any other key under contents without error.
     */
    @SerializedName("twoColumnBrowseResultsRenderer")
    private TwoColumnBrowseResultsRenderer twoColumnBrowseResultsRenderer;

    public TwoColumnBrowseResultsRenderer getTwoColumnBrowseResultsRenderer() {
        return twoColumnBrowseResultsRenderer;
    }
}
