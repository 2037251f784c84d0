/*
 * Link handler factory for the subscriptions feed: it accepts every URL, yields no id and always
 * builds the same feed URL, ignoring the id and filters.
 */
package free.tube.premium.videoder.fragments.subscription.feeds;

import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

public class YoutubeFeedsLinkHandleFactory extends ListLinkHandlerFactory {

    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    private static final YoutubeFeedsLinkHandleFactory INSTANCE = new YoutubeFeedsLinkHandleFactory();

    private YoutubeFeedsLinkHandleFactory() {
    }

    public static YoutubeFeedsLinkHandleFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public String getId(String url) throws ParsingException {
        // The feed has no id, so null is returned for any URL.
        return null;
    }

    @Override
    public String getUrl(String id, List<String> contentFilter, String sortFilter) throws ParsingException {
        return "https://www.youtube.com/feed/subscriptions/";
    }

    @Override
    public boolean onAcceptUrl(String url) {
        return true;
    }

}
