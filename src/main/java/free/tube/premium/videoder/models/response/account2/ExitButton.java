/*
 * Wrapper Gson fills from a JSON object with a single "buttonRenderer" key, leaving it null when
 * that key is absent.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ExitButton{
    @SerializedName("buttonRenderer")
    private ButtonRenderer buttonRenderer;

    public ButtonRenderer getButtonRenderer(){
        return buttonRenderer;
    }

}
