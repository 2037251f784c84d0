/*
 * Fetches a channel's playlists from the YouTube browse endpoint and turns them into pages of
 * playlist items. onFetchPage must run first, because getName and getInitialPage read the browse
 * response it stores. getInitialPage and getPage both hand an item array to collectPlaylistsFrom.
 * That method commits each grid playlist to the collector and returns the continuation entry,
 * which getNextPageFrom turns into a Page carrying a POST body with its token. The channel title
 * read from the metadata is stored in a field and passed to every item built from that response.
 */
package free.tube.premium.videoder.fragments.channel.playlists;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import free.tube.premium.videoder.App;
import free.tube.premium.videoder.R;
import free.tube.premium.videoder.retrofit.ExtractorUtils;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemsCollector;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.Utils;

public class ChannelPlaylistExtractor extends ListExtractor<PlaylistInfoItem> {

	/**
	 * Raw browse reply set by onFetchPage; it is null until that call, so getName and
	 * getInitialPage depend on it.
	 */
	private JsonObject browseResponse;
	/**
	 * Channel title from the most recently read response, given to each playlist item; empty
	 * before any page is read.
	 */
	private String uploaderName = "";

	public ChannelPlaylistExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
		super(service, linkHandler);
	}

	@Override
	public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
		final Localization loc = getExtractorLocalization();
		// Sends a desktop client body that carries the channel id taken from the original URL and
		// a fixed params value next to browseId, encoded as UTF-8.
		browseResponse = ExtractorUtils.getJsonPostResponse("browse",
				JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(loc, getExtractorContentCountry())
						.value("browseId", AppUtils.getChannelId(getOriginalUrl()))
						.value("params", "EglwbGF5bGlzdHMgAQ%3D%3D")
						.done())
						.getBytes(StandardCharsets.UTF_8), loc);
	}

	@Override
	public String getName() throws ParsingException {
		final JsonObject headerJson = browseResponse.getObject("header");

		// Two header shapes are tried in order; any other shape, or a missing or empty title, ends
		// in a ParsingException, so a null name is never returned.
		final String name;
		if (headerJson.has("feedTabbedHeaderRenderer")) {
			final JsonObject headerObj = headerJson.getObject("feedTabbedHeaderRenderer");
			name = YoutubeParsingHelper.getTextAtKey(headerObj, "title");
		} else if (headerJson.has("c4TabbedHeaderRenderer")) {
			final JsonObject headerObj = headerJson.getObject("c4TabbedHeaderRenderer");
			name = YoutubeParsingHelper.getTextAtKey(headerObj, "title");
		} else {
			name = null;
		}

		if (Utils.isNullOrEmpty(name)) {
			throw new ParsingException("Could not get playlists title");
		}

		return name;
	}

	@Override
	public ListExtractor.InfoItemsPage<PlaylistInfoItem> getInitialPage() throws ExtractionException, IOException {
		final PlaylistInfoItemsCollector collector = new PlaylistInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
		// Overwrites the shared uploader name so that items collected below carry this channel's
		// title.
		uploaderName = browseResponse.getObject("metadata").getObject("channelMetadataRenderer").getString("title");

		// Takes the first tab marked selected that also has content; if there is none, the
		// exception carries the localized empty-playlists message.
		final JsonObject tabContent = browseResponse
				.getObject("contents")
				.getObject("twoColumnBrowseResultsRenderer")
				.getArray("tabs")
				.stream()
				.filter(JsonObject.class::isInstance)
				.map(JsonObject.class::cast)
				.map(tab -> tab.getObject("tabRenderer"))
				.filter(tab -> tab.getBoolean("selected"))
				.filter(tab -> tab.has("content"))
				.findFirst()
				.orElseThrow(() -> new ParsingException(App.getAppContext().getString(R.string.channel_playlists_empty)))
				.getObject("content");

		final JsonObject gridRenderer;
		if (tabContent != null) {
			// Follows only the first section, and the first item section inside it, to reach the
			// grid; later sections are not read.
			gridRenderer = tabContent
					.getObject("sectionListRenderer")
					.getArray("contents")
					.getObject(0)
					.getObject("itemSectionRenderer")
					.getArray("contents")
					.getObject(0)
					.getObject("gridRenderer");
		} else {
			gridRenderer = null;
		}

		final JsonArray contents = gridRenderer == null ? null : gridRenderer.getArray("items");
		// An empty or missing items array skips collecting and gives no next page; otherwise the
		// continuation entry found while collecting decides the next page.
		final Page nextPage = contents == null || contents.isEmpty() ? null
				: getNextPageFrom(collectPlaylistsFrom(collector, contents, uploaderName));

		return new ListExtractor.InfoItemsPage<>(collector, nextPage);
	}

	@Override
	public ListExtractor.InfoItemsPage<PlaylistInfoItem> getPage(final Page page) throws ExtractionException, IOException {
		final PlaylistInfoItemsCollector collector = new PlaylistInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);

		final JsonObject response = YoutubeParsingHelper.getJsonPostResponse("browse", page.getBody(), getExtractorLocalization());
		uploaderName = response.getObject("metadata").getObject("channelMetadataRenderer").getString("title");
		// Continuation replies hold their items under the first received action's appended items
		// instead of under tabs.
		final JsonObject continuation = collectPlaylistsFrom(collector, response.getArray("onResponseReceivedActions")
				.getObject(0)
				.getObject("appendContinuationItemsAction")
				.getArray("continuationItems"), uploaderName);
		return new ListExtractor.InfoItemsPage<>(collector, getNextPageFrom(continuation));
	}

	private Page getNextPageFrom(final JsonObject continuations) throws IOException, ExtractionException {
		// A null or empty continuation means the last page was reached, and a null Page ends
		// paging.
		if (Utils.isNullOrEmpty(continuations)) {
			return null;
		}

		final String token = continuations.getObject("continuationEndpoint").getObject("continuationCommand").getString("token");

		final byte[] json = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(getExtractorLocalization(), getExtractorContentCountry())
				.value("continuation", token)
				.done())
				.getBytes(StandardCharsets.UTF_8);
		// getPage reads only the body back from this Page, so the token travels in the JSON while
		// the URL is kept alongside it.
		final String url = ("https://www.youtube.com/youtubei/v1/browse?key=" + YoutubeParsingHelper.getKey()) +
				"&prettyPrint=false";
		return new Page(url, null, null, null, json);
	}

	private JsonObject collectPlaylistsFrom(final PlaylistInfoItemsCollector collector, final JsonArray items, final String uploaderName) {
		// Clears items from any earlier call so the collector holds only this page.
		collector.reset();

		JsonObject continuation = null;
		// Entries with neither key are skipped; if more than one continuation entry appears, the
		// last one is kept.
		for (final Object content : items) {
			if (((JsonObject) content).has("gridPlaylistRenderer")) {
				final JsonObject playlistRenderer = ((JsonObject) content).getObject("gridPlaylistRenderer");
				collector.commit(new ChannelPlaylistInfoItemExtractor(playlistRenderer, uploaderName));
			} else if (((JsonObject) content).has("continuationItemRenderer")) {
				continuation = ((JsonObject) content).getObject("continuationItemRenderer");
			}
		}
		return continuation;
	}

}
