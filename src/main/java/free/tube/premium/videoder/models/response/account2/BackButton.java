/*
 * Wrapper that Gson fills from a JSON object holding a single "buttonRenderer" key.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class BackButton{
    @SerializedName("buttonRenderer")
    private ButtonRenderer buttonRenderer;

    public ButtonRenderer getButtonRenderer(){
        return buttonRenderer;
    }

}
