/*
 * Wrapper around the "itemSectionHeaderRenderer" object, whose title and subtitle are reached
 * through getItemSectionHeaderRenderer.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Header{
    @SerializedName("itemSectionHeaderRenderer")
    private ItemSectionHeaderRenderer itemSectionHeaderRenderer;

    public ItemSectionHeaderRenderer getItemSectionHeaderRenderer(){
        return itemSectionHeaderRenderer;
    }

}
