/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.services.youtube.linkHandler;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;
import org.schabi.newpipe.extractor.utils.Parser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;

/**
 * Search links: https://www.youtube.com/results?search_query=<words>&sp=<params>, where params
 * (the same the search endpoint takes) choose videos, channels or playlists; all kinds without.
 */
public final class YoutubeSearchQueryHandlerFactory extends ListLinkHandlerFactory {
    /**
     * Only these four filters exist in this stub; the library's factory also defines filters for
     * YouTube Music results.
     */
    public static final String ALL = "all";
    public static final String VIDEOS = "videos";
    public static final String CHANNELS = "channels";
    public static final String PLAYLISTS = "playlists";

    private static final YoutubeSearchQueryHandlerFactory INSTANCE =
            new YoutubeSearchQueryHandlerFactory();

    private YoutubeSearchQueryHandlerFactory() {
    }

    public static YoutubeSearchQueryHandlerFactory getInstance() {
        return INSTANCE;
    }

    /** The params of the first content filter; "" for all kinds. */
    public static String getSearchParameter(final List<String> contentFilters) {
        if (contentFilters == null || contentFilters.isEmpty()) {
            return "";
        }
        switch (contentFilters.get(0)) {
            case VIDEOS:
                return "EgIQAQ==";
            case CHANNELS:
                return "EgIQAg==";
            case PLAYLISTS:
                return "EgIQAw==";
            default:
                return "";
        }
    }

    public SearchQueryHandler fromQuery(final String query, final List<String> contentFilters)
            throws ParsingException {
        return new SearchQueryHandler(getUrl(query, contentFilters, ""), query, contentFilters);
    }

    @Override
    public String getId(final String url) throws ParsingException {
        try {
            return URLDecoder.decode(Parser.matchGroup1("[?&]search_query=([^&#]*)", url), "UTF-8");
        } catch (final UnsupportedEncodingException e) {
            throw new ParsingException("Could not decode the query", e);
        }
    }

    @Override
    public String getUrl(final String query, final List<String> contentFilters,
                         final String sortFilter) throws ParsingException {
        try {
            final String params = getSearchParameter(contentFilters);
            return "https://www.youtube.com/results?search_query=" + URLEncoder.encode(query, "UTF-8")
                    + (params.isEmpty() ? "" : "&sp=" + URLEncoder.encode(params, "UTF-8"));
        } catch (final UnsupportedEncodingException e) {
            throw new ParsingException("Could not encode the query", e);
        }
    }
}
