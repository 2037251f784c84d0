/*
 * One dropdown entry wrapping a PrivacyDropdownItemRenderer; getPrivacyDropdownItemRenderer
 * returns null if the entry lacks that key.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class EntriesItem {
    @SerializedName("privacyDropdownItemRenderer")
    private PrivacyDropdownItemRenderer privacyDropdownItemRenderer;

    public PrivacyDropdownItemRenderer getPrivacyDropdownItemRenderer() {
        return privacyDropdownItemRenderer;
    }
}
