package free.tube.premium.videoder.models.request.playlists;

import free.tube.premium.videoder.models.request.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the call that lists the account's playlists with their state for the given videos.
 */
public class GetAddToPlaylistsRequest {
    public Context context = new Context();
    /**
     * Starts empty and mutable. Add the video ids to check before sending.
     */
    public List<String> videoIds = new ArrayList<>();
}
