/*
 * Maps an icon object to its iconType string; null when absent.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class Icon {
    @SerializedName("iconType")
    private String iconType;

    public String getIconType() {
        return iconType;
    }
}
