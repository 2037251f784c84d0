/*
 * Maps an icon object to its iconType string, which stays null when absent.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class Icon {
    @SerializedName("iconType")
    private String iconType;

    public String getIconType() {
        return iconType;
    }
}
