/*
 * Holds one JSON object whose "buttonRenderer" key Gson maps into a ButtonRenderer, exposed
 * read-only through a single getter.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class A11ySkipNavigationButton{
    @SerializedName("buttonRenderer")
    private ButtonRenderer buttonRenderer;

    public ButtonRenderer getButtonRenderer(){
        return buttonRenderer;
    }

}
