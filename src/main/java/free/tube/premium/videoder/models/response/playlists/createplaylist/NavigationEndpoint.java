/*
 * Describes a navigation target made of command metadata, a browse endpoint and a click tracking
 * string, each null when its JSON key is missing.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class NavigationEndpoint {
    @SerializedName("commandMetadata")
    private CommandMetadata commandMetadata;
    @SerializedName("browseEndpoint")
    private BrowseEndpoint browseEndpoint;
    @SerializedName("clickTrackingParams")
    private String clickTrackingParams;

    /**
     * Returns null rather than an empty endpoint when the response has no browseEndpoint.
     */
    public BrowseEndpoint getBrowseEndpoint() {
        return browseEndpoint;
    }

    public String getClickTrackingParams() {
        return clickTrackingParams;
    }

    public CommandMetadata getCommandMetadata() {
        return commandMetadata;
    }
}
