/*
 * Wraps the "webSearchboxConfig" object; FusionSearchboxRenderer reads it through its "config"
 * key.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Config{
    @SerializedName("webSearchboxConfig")
    private WebSearchboxConfig webSearchboxConfig;

    public WebSearchboxConfig getWebSearchboxConfig(){
        return webSearchboxConfig;
    }

}
