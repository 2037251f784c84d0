package free.tube.premium.videoder.models.request.account;

import free.tube.premium.videoder.models.request.Context;

/**
 * Body of the account overview browse call; the browse id names that page.
 */
public class AccountInfoRequest {
    public Context context = new Context();
    /**
     * Preset, so a new instance is already a complete body.
     */
    public String browseId = "SPaccount_overview";
}
