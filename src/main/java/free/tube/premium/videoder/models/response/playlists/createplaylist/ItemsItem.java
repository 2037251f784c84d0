/*
 * One element of AddToGuideSectionAction.items, wrapping a GuideEntryRenderer that is null if the
 * key is absent.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class ItemsItem {
    @SerializedName("guideEntryRenderer")
    private GuideEntryRenderer guideEntryRenderer;

    public GuideEntryRenderer getGuideEntryRenderer() {
        return guideEntryRenderer;
    }
}
