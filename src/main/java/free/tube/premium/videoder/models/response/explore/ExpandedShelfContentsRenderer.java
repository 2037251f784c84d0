package free.tube.premium.videoder.models.response.explore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * items keeps the JSON order; it is null, not empty, when the key is absent.
 */
public class ExpandedShelfContentsRenderer {
    /**
     * An empty array gives an empty list; an entry of another kind still takes a slot, with a null
     * video getter.
     */
    @SerializedName("items")
    private List<ItemsItem> items;

    public List<ItemsItem> getItems() {
        return items;
    }
}
