package free.tube.premium.videoder.models.request;

/**
 * The context object that every youtubei/v1 request body carries. Each request starts with
 * its own, so callers need not set it.
 */
public class Context {
    /**
     * Each Context gets its own Client, so changing one request's client affects no other.
     */
    public Client client = new Client();
}
