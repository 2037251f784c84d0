package free.tube.premium.videoder.models.request.history;

import free.tube.premium.videoder.models.request.Context;

/**
 * Body of the call that clears the watch history; it carries only the context.
 */
public class WatchHistoryRequest {
    public Context context = new Context();
}
