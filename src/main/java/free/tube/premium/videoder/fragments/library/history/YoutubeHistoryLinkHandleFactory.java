/*
 * Supplies one shared link-handler factory for the watch history feed. getUrl returns the same
 * history feed URL whatever id or filters are passed, getId returns null, and onAcceptUrl accepts
 * every string, so any URL given to this factory maps onto that single feed.
 */
package free.tube.premium.videoder.fragments.library.history;

import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

public class YoutubeHistoryLinkHandleFactory extends ListLinkHandlerFactory {
    private static final YoutubeHistoryLinkHandleFactory INSTANCE = new YoutubeHistoryLinkHandleFactory();


    private YoutubeHistoryLinkHandleFactory() {
    }

    public static YoutubeHistoryLinkHandleFactory getInstance() {
        return INSTANCE;
    }


    @Override
    public String getId(String url) throws ParsingException {
        return null;
    }

    @Override
    public String getUrl(String id, List<String> contentFilter, String sortFilter) throws ParsingException {
        return "https://www.youtube.com/feed/history/";
    }

    @Override
    public boolean onAcceptUrl(String url) {
        return true;
    }
}
