package free.tube.premium.videoder.models.request.watchlater;

import free.tube.premium.videoder.models.request.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of an edit that adds videos to the watch later playlist ("WL").
 */
public class AddWatchLaterRequest {
    public Context context = new Context();
    public String playlistId = "WL";
    /**
     * One Action per video to add. The action string is preset, so only addedVideoId needs
     * setting.
     */
    public List<Action> actions = new ArrayList<>();

    public static class Action {
        public String addedVideoId;
        public String action = "ACTION_ADD_VIDEO";
    }
}
