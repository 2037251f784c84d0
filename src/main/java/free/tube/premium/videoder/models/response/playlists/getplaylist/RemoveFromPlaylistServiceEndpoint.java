package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

/**
 * The edit that removes the selected video from this playlist; null when absent.
 */
public class RemoveFromPlaylistServiceEndpoint {
    /**
     * Only this key is read; Gson ignores any other keys of the endpoint object.
     */
    @SerializedName("playlistEditEndpoint")
    private PlaylistEditEndpoint playlistEditEndpoint;

    public PlaylistEditEndpoint getPlaylistEditEndpoint() {
        return playlistEditEndpoint;
    }
}
