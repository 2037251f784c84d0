/*
 * Builds list info for a channel's playlists. getInfo resolves the service from the URL, wraps the
 * URL through the subscription link handler factory, fetches the first response, and copies the
 * name, first items and next page into a new ChannelPlaylistInfo. getMoreItems builds a fresh
 * extractor for the same URL and asks it for a later page without calling fetchPage, because
 * getPage sends its own request from the page body.
 */
package free.tube.premium.videoder.fragments.channel.playlists;

import free.tube.premium.videoder.fragments.subscription.YoutubeSubscriptionLinkHandleFactory;

import java.io.IOException;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;
import org.schabi.newpipe.extractor.utils.ExtractorHelper;

public final class ChannelPlaylistInfo extends ListInfo<PlaylistInfoItem> {
	private ChannelPlaylistInfo(final int serviceId, final ListLinkHandler linkHandler, final String name) {
		super(serviceId, linkHandler, name);
	}

	public static ChannelPlaylistInfo getInfo(final String url) throws IOException, ExtractionException {
		return getInfo(NewPipe.getServiceByUrl(url), url);
	}

	public static ChannelPlaylistInfo getInfo(final StreamingService service, final String url) throws IOException, ExtractionException {
		final ChannelPlaylistExtractor extractor = new ChannelPlaylistExtractor(service, YoutubeSubscriptionLinkHandleFactory.getInstance().fromUrl(url));
		// fetchPage must come before getInfo(extractor), because getName and the first page read
		// the fetched browse response.
		extractor.fetchPage();
		return getInfo(extractor);
	}

	public static ListExtractor.InfoItemsPage<PlaylistInfoItem> getMoreItems(StreamingService service,
															   String url,
															   Page page)
			throws ExtractionException, IOException {
		return new ChannelPlaylistExtractor(service, YoutubeSubscriptionLinkHandleFactory.getInstance().fromUrl(url)).getPage(page);
	}

	public static ChannelPlaylistInfo getInfo(final ChannelPlaylistExtractor extractor) throws ExtractionException {
		final ChannelPlaylistInfo info = new ChannelPlaylistInfo(extractor.getServiceId(),
				extractor.getLinkHandler(),
				extractor.getName());

		// A failure while reading items is recorded on info and an empty page is returned, so the
		// name alone still yields a result.
		final ListExtractor.InfoItemsPage<PlaylistInfoItem> itemsPage = ExtractorHelper.getItemsPageOrLogError(info, extractor);
		info.setRelatedItems(itemsPage.getItems());
		info.setNextPage(itemsPage.getNextPage());
		return info;
	}
}
