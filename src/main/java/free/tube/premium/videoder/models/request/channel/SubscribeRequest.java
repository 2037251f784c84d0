package free.tube.premium.videoder.models.request.channel;

import free.tube.premium.videoder.models.request.Context;

import java.util.List;

/**
 * Body of the subscribe call: the channels to subscribe to.
 */
public class SubscribeRequest {
    public Context context = new Context();
    /**
     * Null until set. One call can carry several channel ids.
     */
    public List<String> channelIds;
}
