/*
 * Gson model for one hotkey option: the hotkey as a raw string, a visible label, and an
 * accessibility label wrapping AccessibilityData. All three stay null when their keys are missing.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class HotkeyDialogSectionOptionRenderer{

    @SerializedName("hotkey")
    private String hotkey;

    @SerializedName("hotkeyAccessibilityLabel")
    private HotkeyAccessibilityLabel hotkeyAccessibilityLabel;

    @SerializedName("label")
    private Label label;

    public String getHotkey(){
        return hotkey;
    }

    public HotkeyAccessibilityLabel getHotkeyAccessibilityLabel(){
        return hotkeyAccessibilityLabel;
    }

    public Label getLabel(){
        return label;
    }

}
