package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

/**
 * A link entry with its title and icon; each field is null when its key is missing.
 */
public class CompactLinkRenderer {

    @SerializedName("trackingParams")
    private String trackingParams;
    @SerializedName("icon")
    private Icon icon;
    @SerializedName("title")
    private Title title;

    public Icon getIcon() {
        return icon;
    }

    public Title getTitle() {
        return title;
    }

    public String getTrackingParams() {
        return trackingParams;
    }
}
