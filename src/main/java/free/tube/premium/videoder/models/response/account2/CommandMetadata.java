/*
 * One-level wrapper around the "webCommandMetadata" object; Command and Endpoint both use it for
 * their "commandMetadata" key.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class CommandMetadata{
    @SerializedName("webCommandMetadata")
    private WebCommandMetadata webCommandMetadata;

    public WebCommandMetadata getWebCommandMetadata(){
        return webCommandMetadata;
    }

}
