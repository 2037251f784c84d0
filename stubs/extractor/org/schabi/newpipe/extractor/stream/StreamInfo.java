/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.stream;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeStreamLinkHandlerFactory;
import org.schabi.newpipe.extractor.utils.Utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * One video: the site's "player" answer, with its videoDetails (title, author, viewCount,
 * shortDescription, thumbnail) and the URL of the first of its streamingData formats.
 */
public class StreamInfo extends Info {
    private String uploaderName;
    private long viewCount = -1;
    private String description;
    private String thumbnailUrl;
    private String streamUrl;

    public StreamInfo(final int serviceId, final String id, final String url, final String name) {
        super(serviceId, id, url, url, name);
    }

    /** A video the site does not play (playabilityStatus other than OK) throws. */
    public static StreamInfo getInfo(final StreamingService service, final String url)
            throws IOException, ExtractionException {
        final YoutubeStreamLinkHandlerFactory factory = YoutubeStreamLinkHandlerFactory.getInstance();
        final String id = factory.getId(url);
        final byte[] body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(
                        Localization.DEFAULT, ContentCountry.DEFAULT)
                .value("videoId", id)
                .done()).getBytes(StandardCharsets.UTF_8);
        // The request always uses Localization.DEFAULT and ContentCountry.DEFAULT, and the service
        // is read only for its id; the library's getInfo instead fetches through the service's own
        // stream extractor.
        final JsonObject response = YoutubeParsingHelper.getJsonPostResponse("player", body,
                Localization.DEFAULT);

        final JsonObject playability = response.getObject("playabilityStatus");
        if (!"OK".equals(playability.getString("status"))) {
            throw new ExtractionException("The video cannot be played: "
                    + playability.getString("reason", playability.getString("status")));
        }
        final JsonObject details = response.getObject("videoDetails");
        final String name = details.getString("title");
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get the video's title");
        }
        final JsonArray formats = response.getObject("streamingData").getArray("formats");
        if (formats.isEmpty() || Utils.isNullOrEmpty(formats.getObject(0).getString("url"))) {
            throw new ParsingException("Could not get the video's stream");
        }

        final StreamInfo info = new StreamInfo(service.getServiceId(), id, factory.getUrl(id), name);
        // Only the first format's URL is kept; the library's StreamInfo has no single stream URL
        // and holds lists of video, audio and video-only streams instead.
        info.streamUrl = formats.getObject(0).getString("url");
        info.uploaderName = details.getString("author");
        info.description = details.getString("shortDescription");
        final String views = details.getString("viewCount");
        if (!Utils.isNullOrEmpty(views)) {
            info.viewCount = Long.parseLong(views);
        }
        final JsonArray thumbnails = details.getObject("thumbnail").getArray("thumbnails");
        if (!thumbnails.isEmpty()) {
            info.thumbnailUrl = YoutubeParsingHelper.fixThumbnailUrl(
                    thumbnails.getObject(thumbnails.size() - 1).getString("url"));
        }
        return info;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public long getViewCount() {
        return viewCount;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getStreamUrl() {
        return streamUrl;
    }
}
