/*
 * Gson model of one playlist option in the add-to-playlist list. It holds the playlist's id,
 * title, privacy text and privacy icon, along with separate endpoints for adding to or removing
 * from that playlist.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class PlaylistAddToOptionRenderer {

    @SerializedName("playlistId")
    private String playlistId;
    @SerializedName("trackingParams")
    private String trackingParams;
    /**
     * Declared as a String, not a boolean, so a JSON true or false arrives as text and callers
     * must compare the string themselves.
     */
    @SerializedName("containsSelectedVideos")
    private String containsSelectedVideos;
    /**
     * Raw privacy string; the matching icon is held separately in privacyIcon.
     */
    @SerializedName("privacy")
    private String privacy;
    /**
     * The add and remove endpoints are mapped separately, and either may be null when its key is
     * missing.
     */
    @SerializedName("removeFromPlaylistServiceEndpoint")
    private RemoveFromPlaylistServiceEndpoint removeFromPlaylistServiceEndpoint;
    @SerializedName("addToPlaylistServiceEndpoint")
    private AddToPlaylistServiceEndpoint addToPlaylistServiceEndpoint;
    @SerializedName("title")
    private Title title;
    @SerializedName("privacyIcon")
    private PrivacyIcon privacyIcon;

    public AddToPlaylistServiceEndpoint getAddToPlaylistServiceEndpoint() {
        return addToPlaylistServiceEndpoint;
    }

    public String getContainsSelectedVideos() {
        return containsSelectedVideos;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public String getPrivacy() {
        return privacy;
    }

    public PrivacyIcon getPrivacyIcon() {
        return privacyIcon;
    }

    public RemoveFromPlaylistServiceEndpoint getRemoveFromPlaylistServiceEndpoint() {
        return removeFromPlaylistServiceEndpoint;
    }

    public Title getTitle() {
        return title;
    }

    public String getTrackingParams() {
        return trackingParams;
    }
}
