package free.tube.premium.videoder.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * content is null when the shelf carries none.
 */
public class ShelfRenderer {
    /**
     * Shelves use the same Content type as tabs, so the section-list getter is non-null if the
     * JSON sends that key here.
     */
    @SerializedName("content")
    private Content content;

    public Content getContent() {
        return content;
    }
}
