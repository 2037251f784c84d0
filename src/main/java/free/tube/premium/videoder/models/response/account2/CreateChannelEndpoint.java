/*
 * Holds the single "hack" boolean, which is false when the key is absent from the JSON.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class CreateChannelEndpoint{

    @SerializedName("hack")
    private boolean hack;

    public boolean isHack(){
        return hack;
    }

}
