/*
 * Link handler factory whose URL is the subscriptions feed address no matter which id or filters
 * are passed; getInstance returns the one shared instance.
 */
package free.tube.premium.videoder.fragments.subscription;

import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

public class YoutubeSubscriptionLinkHandleFactory extends ListLinkHandlerFactory {
    private static final YoutubeSubscriptionLinkHandleFactory INSTANCE =
            new YoutubeSubscriptionLinkHandleFactory();

    private YoutubeSubscriptionLinkHandleFactory() {}

    public static YoutubeSubscriptionLinkHandleFactory getInstance() {
        return INSTANCE;
    }

    /**
     * No id is extracted from the URL; the null goes on to getUrl, which ignores it.
     */
    @Override
    public String getId(String url) throws ParsingException {
        return null;
    }

    @Override
    public String getUrl(String id, List<String> contentFilter, String sortFilter) throws ParsingException {
        return "https://www.youtube.com/feed/subscriptions/";
    }

    /**
     * Accepting every URL means fromUrl never rejects its input through this check.
     */
    @Override
    public boolean onAcceptUrl(String url) {
        return true;
    }
}
