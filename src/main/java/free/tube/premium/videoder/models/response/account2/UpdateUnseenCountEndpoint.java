package free.tube.premium.videoder.models.response.account2;

/**
 * Marks the unseen-count refresh; it carries nothing that is read.
 */
public class UpdateUnseenCountEndpoint {
}
