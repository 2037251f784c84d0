package free.tube.premium.videoder.models.request.account;

import free.tube.premium.videoder.models.request.Context;

/**
 * Body of the account menu call; it carries only the context.
 */
public class AccountRequest {
    /**
     * Nothing to set: a new instance is already a complete body.
     */
    public Context context = new Context();
}
