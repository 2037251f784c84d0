package free.tube.premium.videoder.models.request.channel;

import free.tube.premium.videoder.models.request.Context;

import java.util.List;

/**
 * Body of the unsubscribe call: the channels to unsubscribe from.
 */
public class UnsubscribeRequest {
    public Context context = new Context();
    /**
     * Null until set. One call can carry several channel ids.
     */
    public List<String> channelIds;
}
