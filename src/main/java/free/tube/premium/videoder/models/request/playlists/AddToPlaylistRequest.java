package free.tube.premium.videoder.models.request.playlists;

import free.tube.premium.videoder.models.request.Context;
import free.tube.premium.videoder.models.response.playlists.getplaylist.ActionsItem;

import java.util.List;

/**
 * Body of an edit of one playlist; actions are the ready-made add or remove actions the
 * server listed for it.
 */
public class AddToPlaylistRequest {
    public Context context = new Context();
    public String playlistId;
    /**
     * Null until set. Pass the server's actions unchanged rather than building new ones.
     */
    public List<ActionsItem> actions;
}
