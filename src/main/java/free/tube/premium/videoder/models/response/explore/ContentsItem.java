package free.tube.premium.videoder.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * A section entry holds an item section and an item section entry holds a shelf; the other
 * field stays null.
 */
public class ContentsItem {
    /**
     * The same class serves both nesting levels, so either field may be null at either level.
     */
    @SerializedName("itemSectionRenderer")
    private ItemSectionRenderer itemSectionRenderer;
    @SerializedName("shelfRenderer")
    private ShelfRenderer shelfRenderer;

    public ItemSectionRenderer getItemSectionRenderer() {
        return itemSectionRenderer;
    }

    public ShelfRenderer getShelfRenderer() {
        return shelfRenderer;
    }
}
