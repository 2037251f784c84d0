/*
 * Holds the items to add to a guide section and an opaque handler string; items is null, not
 * empty, when the key is missing.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddToGuideSectionAction {
    @SerializedName("handlerData")
    private String handlerData;
    @SerializedName("items")
    private List<ItemsItem> items;

    public String getHandlerData() {
        return handlerData;
    }

    public List<ItemsItem> getItems() {
        return items;
    }
}
