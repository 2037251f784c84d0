/*
 * Wrapper around a "buttonRenderer" object; HotkeyDialogRenderer reads it through its
 * "dismissButton" key.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class DismissButton{
    @SerializedName("buttonRenderer")
    private ButtonRenderer buttonRenderer;

    public ButtonRenderer getButtonRenderer(){
        return buttonRenderer;
    }

}
