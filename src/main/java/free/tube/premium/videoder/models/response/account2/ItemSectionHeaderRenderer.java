/*
 * Gson model holding a title and a subtitle; Header exposes it, so reaching the title takes
 * getItemSectionHeaderRenderer then getTitle.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ItemSectionHeaderRenderer{

    @SerializedName("subtitle")
    private Subtitle subtitle;

    @SerializedName("title")
    private Title title;

    public Subtitle getSubtitle(){
        return subtitle;
    }

    public Title getTitle(){
        return title;
    }

}
