package free.tube.premium.videoder.models.response.explore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * tabs keeps the JSON order; it is null, not empty, when the key is absent.
 */
public class TwoColumnBrowseResultsRenderer {
    /**
     * A tab entry that uses another renderer key still takes a slot, with a null tabRenderer.
     */
    @SerializedName("tabs")
    private List<TabsItem> tabs;

    public List<TabsItem> getTabs() {
        return tabs;
    }
}
