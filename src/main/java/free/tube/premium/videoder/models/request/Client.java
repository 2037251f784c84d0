package free.tube.premium.videoder.models.request;

/**
 * The client the requests present themselves as: the site's web client, in English, for the
 * US.
 */
public class Client {
    /**
     * Sent in every request body. hl and gl fix the language and region of the replies.
     */
    public String clientName = "WEB";
    public String clientVersion = "2.20240111.09.00";
    public String hl = "en";
    public String gl = "US";
}
