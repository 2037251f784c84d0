package free.tube.premium.videoder.models.request.channel;

import free.tube.premium.videoder.models.request.Context;

/**
 * Body of the channel browse call; browseId is the channel id.
 */
public class ChannelInfoRequest {
    public Context context = new Context();
    /**
     * Null until the caller sets it. A body sent without it names no channel.
     */
    public String browseId;
}
