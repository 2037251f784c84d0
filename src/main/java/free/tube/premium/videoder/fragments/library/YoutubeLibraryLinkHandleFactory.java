/*
 * A singleton link handler for the library feed. It accepts every URL, returns null as the id and
 * maps any id, content filters and sort filter to the fixed library address.
 */
package free.tube.premium.videoder.fragments.library;

import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

public class YoutubeLibraryLinkHandleFactory extends ListLinkHandlerFactory {
    private static final YoutubeLibraryLinkHandleFactory INSTANCE = new YoutubeLibraryLinkHandleFactory();
    /**
     * The private constructor leaves INSTANCE as the only object, which callers reach through
     * getInstance.
     */
    private YoutubeLibraryLinkHandleFactory() { }

    public static YoutubeLibraryLinkHandleFactory getInstance() {
        return INSTANCE;
    }

    public String getId(String url) throws ParsingException {
        return null;
    }

    @Override
    public String getUrl(String id, List<String> contentFilters,
                         String sortFilter) throws ParsingException {
        return "https://www.youtube.com/feed/library";
    }

    @Override
    public boolean onAcceptUrl(final String url) {
        return true;
    }
}
