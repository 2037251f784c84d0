package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

/**
 * Each field maps to the JSON key in its annotation. Renaming a Java field is harmless, but
 * changing an annotation string stops that key from being read.
 */
public class GuideEntryRenderer {
    @SerializedName("icon")
    private Icon icon;
    @SerializedName("formattedTitle")
    private FormattedTitle formattedTitle;
    @SerializedName("entryData")
    private EntryData entryData;
    @SerializedName("trackingParams")
    private String trackingParams;
    @SerializedName("navigationEndpoint")
    private NavigationEndpoint navigationEndpoint;

    public EntryData getEntryData() {
        return entryData;
    }

    public FormattedTitle getFormattedTitle() {
        return formattedTitle;
    }

    public Icon getIcon() {
        return icon;
    }

    public NavigationEndpoint getNavigationEndpoint() {
        return navigationEndpoint;
    }

    public String getTrackingParams() {
        return trackingParams;
    }
}
