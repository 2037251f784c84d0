package free.tube.premium.videoder.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * Root of the trending browse reply; contents is null when the key is missing.
 */
public class ExResponse {
    /**
     * Gson drops every other top-level key of the reply.
     */
    @SerializedName("contents")
    private Contents contents;

    public Contents getContents() {
        return contents;
    }
}
