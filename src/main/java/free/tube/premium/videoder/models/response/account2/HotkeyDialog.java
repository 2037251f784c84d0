/*
 * One-key wrapper so that the "hotkeyDialogRenderer" object inside a hotkey dialog JSON object
 * maps to HotkeyDialogRenderer.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class HotkeyDialog{
    @SerializedName("hotkeyDialogRenderer")
    private HotkeyDialogRenderer hotkeyDialogRenderer;

    public HotkeyDialogRenderer getHotkeyDialogRenderer(){
        return hotkeyDialogRenderer;
    }

}
