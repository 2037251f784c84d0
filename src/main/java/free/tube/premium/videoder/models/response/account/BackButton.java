package free.tube.premium.videoder.models.response.account;

/**
 * Back button of a menu header; it carries nothing that is read.
 */
public class BackButton{
}
