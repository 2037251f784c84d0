package free.tube.premium.videoder.models.response.account;

/**
 * Marks a link to the settings page; it carries nothing that is read.
 */
public class ApplicationSettingsEndpoint{
}
