package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

/**
 * The edit that adds the selected video to this playlist; null when absent.
 */
public class AddToPlaylistServiceEndpoint {
    /**
     * Only this edit is mapped; Gson drops any other key under the service endpoint.
     */
    @SerializedName("playlistEditEndpoint")
    private PlaylistEditEndpoint playlistEditEndpoint;

    public PlaylistEditEndpoint getPlaylistEditEndpoint() {
        return playlistEditEndpoint;
    }
}
