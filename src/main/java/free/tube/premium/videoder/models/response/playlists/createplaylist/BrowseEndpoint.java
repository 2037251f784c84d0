/*
 * Carries the browse id read from the browseEndpoint JSON object; null if the key is absent.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class BrowseEndpoint {
    @SerializedName("browseId")
    private String browseId;

    public String getBrowseId() {
        return browseId;
    }
}
