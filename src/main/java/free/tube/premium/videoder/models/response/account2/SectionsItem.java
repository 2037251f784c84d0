package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * Only the hotkey dialog section renderer is mapped. Other keys in the item are dropped.
 */
public class SectionsItem {
    @SerializedName("hotkeyDialogSectionRenderer")
    private HotkeyDialogSectionRenderer hotkeyDialogSectionRenderer;

    public HotkeyDialogSectionRenderer getHotkeyDialogSectionRenderer() {
        return hotkeyDialogSectionRenderer;
    }
}
