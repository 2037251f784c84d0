package free.tube.premium.videoder.models.request.playlists;

import free.tube.premium.videoder.models.request.Context;

/**
 * Body of the call that deletes one of the account's playlists.
 */
public class DeletePlaylistRequest {
    public Context context = new Context();
    /**
     * Null until set to the id of a playlist of the account.
     */
    public String playlistId;
}
