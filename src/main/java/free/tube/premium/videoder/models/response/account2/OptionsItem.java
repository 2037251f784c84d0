package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * An option item carries one renderer kind. The getter for the other kind returns null.
 */
public class OptionsItem {
    @SerializedName("channelOptionsRenderer")
    private ChannelOptionsRenderer channelOptionsRenderer;
    @SerializedName("hotkeyDialogSectionOptionRenderer")
    private HotkeyDialogSectionOptionRenderer hotkeyDialogSectionOptionRenderer;

    public ChannelOptionsRenderer getChannelOptionsRenderer() {
        return channelOptionsRenderer;
    }

    public HotkeyDialogSectionOptionRenderer getHotkeyDialogSectionOptionRenderer() {
        return hotkeyDialogSectionOptionRenderer;
    }
}
