package free.tube.premium.videoder.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * content is null for tabs that are not loaded.
 */
public class TabRenderer {
    /**
     * Only content is mapped; Gson drops the tab's other keys.
     */
    @SerializedName("content")
    private Content content;

    public Content getContent() {
        return content;
    }
}
