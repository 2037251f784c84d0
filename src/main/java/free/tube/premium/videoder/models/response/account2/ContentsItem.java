/*
 * Gson model for an item that can hold any of three renderers: itemSectionRenderer,
 * pageIntroductionRenderer and settingsOptionsRenderer. Gson fills only those whose keys appear in
 * the JSON, so a caller picks the branch by testing which getter returns non-null.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ContentsItem{

    @SerializedName("itemSectionRenderer")
    private ItemSectionRenderer itemSectionRenderer;

    @SerializedName("pageIntroductionRenderer")
    private PageIntroductionRenderer pageIntroductionRenderer;

    @SerializedName("settingsOptionsRenderer")
    private SettingsOptionsRenderer settingsOptionsRenderer;

    public ItemSectionRenderer getItemSectionRenderer(){
        return itemSectionRenderer;
    }

    public PageIntroductionRenderer getPageIntroductionRenderer(){
        return pageIntroductionRenderer;
    }

    public SettingsOptionsRenderer getSettingsOptionsRenderer(){
        return settingsOptionsRenderer;
    }

}
