package free.tube.premium.videoder.models.response.account;

/**
 * Marks a link to the account switcher; it carries nothing that is read.
 */
public class GetAccountSwitcherEndpoint{
}
