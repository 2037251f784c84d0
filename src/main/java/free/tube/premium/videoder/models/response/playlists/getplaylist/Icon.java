package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

/**
 * This is separate from createplaylist's Icon, although both map only iconType.
 */
public class Icon {
    @SerializedName("iconType")
    private String iconType;

    public String getIconType() {
        return iconType;
    }
}
