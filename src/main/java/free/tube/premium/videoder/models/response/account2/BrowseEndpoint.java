/*
 * Carries only the "browseId" string from a browse endpoint JSON object; it stays null when the
 * key is absent.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class BrowseEndpoint{
    @SerializedName("browseId")
    private String browseId;

    public String getBrowseId(){
        return browseId;
    }

}
