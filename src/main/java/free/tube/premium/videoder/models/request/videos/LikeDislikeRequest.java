package free.tube.premium.videoder.models.request.videos;

import free.tube.premium.videoder.models.request.Context;

/**
 * Body of the like, dislike and remove-like calls; target names the video.
 */
public class LikeDislikeRequest {
    public Context context = new Context();
    /**
     * Null until set. The same body serves all three calls.
     */
    public Target target;

    public static class Target {
        public String videoId;
    }
}
