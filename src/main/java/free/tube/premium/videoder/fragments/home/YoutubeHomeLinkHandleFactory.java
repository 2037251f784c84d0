/*
 * A singleton link handler for the home feed. It accepts every URL, returns null as the id and
 * maps any id and filters to the site's root address.
 */
package free.tube.premium.videoder.fragments.home;

import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

public class YoutubeHomeLinkHandleFactory extends ListLinkHandlerFactory {
    private static final YoutubeHomeLinkHandleFactory INSTANCE = new YoutubeHomeLinkHandleFactory();
    /**
     * The private constructor leaves INSTANCE as the only object, which callers reach through
     * getInstance.
     */
    private YoutubeHomeLinkHandleFactory() { }

    public static YoutubeHomeLinkHandleFactory getInstance() {
        return INSTANCE;
    }

    public String getId(String url) throws ParsingException {
        return null;
    }

    @Override
    public String getUrl(String id, List<String> contentFilters,
                         String sortFilter) throws ParsingException {
        return "https://www.youtube.com/";
    }

    @Override
    public boolean onAcceptUrl(final String url) {
        return true;
    }
}
