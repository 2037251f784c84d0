package free.tube.premium.videoder.models.request.watchlater;

import free.tube.premium.videoder.models.request.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of an edit that removes videos from the watch later playlist ("WL").
 */
public class WatchLaterRequest {
    public Context context = new Context();
    public String playlistId = "WL";
    /**
     * One Action per video to remove. The action string is preset, so only removedVideoId needs
     * setting.
     */
    public List<Action> actions = new ArrayList<>();

    public static class Action {
        public String removedVideoId;
        public String action = "ACTION_REMOVE_VIDEO_BY_VIDEO_ID";
    }
}
