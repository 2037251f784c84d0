package free.tube.premium.videoder.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * Only videoRenderer is mapped, so other item kinds read as null.
 */
public class ItemsItem {
    /**
     * A null here marks an item whose kind is not mapped.
     */
    @SerializedName("videoRenderer")
    private VideoRenderer videoRenderer;

    public VideoRenderer getVideoRenderer() {
        return videoRenderer;
    }
}
