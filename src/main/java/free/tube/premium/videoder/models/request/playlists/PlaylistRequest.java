package free.tube.premium.videoder.models.request.playlists;

import free.tube.premium.videoder.models.request.Context;

/**
 * Body of the calls that save a playlist to the library or remove it; target names the
 * playlist.
 */
public class PlaylistRequest {
    public Context context = new Context();
    /**
     * Null until set. Create a Target and fill in its playlistId.
     */
    public Target target;

    public static class Target {
        public String playlistId;
    }
}
