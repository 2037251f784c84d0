package free.tube.premium.videoder.models.request.playlists;

import free.tube.premium.videoder.models.request.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the create call: the new playlist's title and the videos it starts with.
 */
public class CreateNewPlaylistRequest {
    public Context context = new Context();
    public String title;
    /**
     * Starts empty and mutable, so add ids before sending. The title stays null until set.
     */
    public List<String> videoIds = new ArrayList<>();
}
