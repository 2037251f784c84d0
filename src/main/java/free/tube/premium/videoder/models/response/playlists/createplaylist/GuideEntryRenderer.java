/*
 * Gson model of one guide entry reached through ItemsItem, holding its icon, title, entry data, a
 * tracking string and a navigation endpoint.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

/**
 * The guide entry of the new playlist; each field is null when its key is missing.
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
    /**
     * The browse id is reached through navigationEndpoint, then browseEndpoint, then browseId, and
     * any of these steps may be null.
     */
    @SerializedName("navigationEndpoint")
    private NavigationEndpoint navigationEndpoint;

    /**
     * The guide entry id sits one level deeper, in entryData.guideEntryData.
     */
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
