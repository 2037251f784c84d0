package free.tube.premium.videoder.models.response.account;

/**
 * Marks a link to the channel creation form; it carries nothing that is read.
 */
public class ChannelCreationFormEndpoint{
}
