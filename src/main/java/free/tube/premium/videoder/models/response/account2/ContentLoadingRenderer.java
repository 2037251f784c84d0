/*
 * Reads the "useSpinner" flag; as a primitive it defaults to false when the key is missing.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ContentLoadingRenderer{

    @SerializedName("useSpinner")
    private boolean useSpinner;

    public boolean isUseSpinner(){
        return useSpinner;
    }

}
