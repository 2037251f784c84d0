package free.tube.premium.videoder.models.request.subscriptions;

import free.tube.premium.videoder.models.request.Context;

/**
 * Body of the guide call that lists the subscriptions; it carries only the context.
 */
public class SubscriptionsRequest {
    /**
     * Nothing to set: a new instance is already a complete body.
     */
    public Context context = new Context();
}
