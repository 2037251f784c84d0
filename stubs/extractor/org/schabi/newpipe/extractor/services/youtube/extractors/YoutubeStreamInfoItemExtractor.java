/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeStreamLinkHandlerFactory;
import org.schabi.newpipe.extractor.stream.StreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamType;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Reads a video from one of the site's video renderers (videoRenderer, gridVideoRenderer,
 * playlistVideoRenderer): videoId, title, lengthText, viewCountText, publishedTimeText, the
 * owner's byline, thumbnail, badges and descriptionSnippet.
 */
public class YoutubeStreamInfoItemExtractor implements StreamInfoItemExtractor {
    private final JsonObject videoInfo;
    private final TimeAgoParser timeAgoParser;

    public YoutubeStreamInfoItemExtractor(final JsonObject videoInfoItem,
                                          final TimeAgoParser timeAgoParser) {
        this.videoInfo = videoInfoItem;
        this.timeAgoParser = timeAgoParser;
    }

    @Override
    public StreamType getStreamType() {
        for (final Object badge : videoInfo.getArray("badges", new JsonArray())) {
            if ("BADGE_STYLE_TYPE_LIVE_NOW".equals(((JsonObject) badge)
                    .getObject("metadataBadgeRenderer", new JsonObject()).getString("style"))) {
                return StreamType.LIVE_STREAM;
            }
        }
        return StreamType.VIDEO_STREAM;
    }

    @Override
    public boolean isAd() {
        // Always false in this stub; the library's extractor also reports premium videos and items
        // named "[Private video]" or "[Deleted video]" as ads.
        return false;
    }

    @Override
    public String getUrl() throws ParsingException {
        final String videoId = videoInfo.getString("videoId");
        if (Utils.isNullOrEmpty(videoId)) {
            throw new ParsingException("Could not get url");
        }
        return YoutubeStreamLinkHandlerFactory.getInstance().getUrl(videoId);
    }

    @Override
    public String getName() throws ParsingException {
        final String name = YoutubeParsingHelper.getTextFromObject(videoInfo.getObject("title"));
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get name");
        }
        return name;
    }

    /** Seconds from a length text like "1:02:03"; -1 when there is none (live videos). */
    @Override
    public long getDuration() throws ParsingException {
        final String length = YoutubeParsingHelper.getTextFromObject(
                videoInfo.getObject("lengthText"));
        if (Utils.isNullOrEmpty(length)) {
            return -1;
        }
        long seconds = 0;
        try {
            for (final String part : length.trim().split(":")) {
                seconds = seconds * 60 + Long.parseLong(part);
            }
        } catch (final NumberFormatException e) {
            throw new ParsingException("Could not get duration", e);
        }
        return seconds;
    }

    private JsonObject getByline() {
        for (final String key : new String[]{"ownerText", "longBylineText", "shortBylineText"}) {
            if (videoInfo.has(key)) {
                return videoInfo.getObject(key);
            }
        }
        return new JsonObject();
    }

    @Override
    public String getUploaderName() throws ParsingException {
        final String name = YoutubeParsingHelper.getTextFromObject(getByline());
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get uploader name");
        }
        return name;
    }

    @Override
    public String getUploaderUrl() throws ParsingException {
        final JsonArray runs = getByline().getArray("runs", new JsonArray());
        final String channelId = runs.isEmpty() ? null : runs.getObject(0)
                .getObject("navigationEndpoint", new JsonObject())
                .getObject("browseEndpoint", new JsonObject()).getString("browseId");
        if (Utils.isNullOrEmpty(channelId)) {
            throw new ParsingException("Could not get uploader url");
        }
        return "https://www.youtube.com/channel/" + channelId;
    }

    @Override
    public boolean isUploaderVerified() {
        for (final Object badge : videoInfo.getArray("ownerBadges", new JsonArray())) {
            final String style = ((JsonObject) badge)
                    .getObject("metadataBadgeRenderer", new JsonObject())
                    .getString("style", "");
            if (style.startsWith("BADGE_STYLE_TYPE_VERIFIED")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getTextualUploadDate() {
        return YoutubeParsingHelper.getTextFromObject(videoInfo.getObject("publishedTimeText"));
    }

    @Override
    public DateWrapper getUploadDate() throws ParsingException {
        final String textualUploadDate = getTextualUploadDate();
        return textualUploadDate == null ? null : timeAgoParser.parse(textualUploadDate);
    }

    /** "No views" is 0, "1,234 views" 1234, "1.2K views" 1200; no count at all is -1. */
    @Override
    public long getViewCount() throws ParsingException {
        String viewCount = YoutubeParsingHelper.getTextFromObject(
                videoInfo.getObject("viewCountText"));
        if (Utils.isNullOrEmpty(viewCount)) {
            viewCount = YoutubeParsingHelper.getTextFromObject(
                    videoInfo.getObject("shortViewCountText"));
        }
        if (Utils.isNullOrEmpty(viewCount)) {
            return -1;
        }
        if (viewCount.toLowerCase().contains("no views")) {
            return 0;
        }
        return Utils.mixedNumberWordToLong(viewCount);
    }

    @Override
    public String getThumbnailUrl() throws ParsingException {
        return YoutubeParsingHelper.getThumbnailUrlFromInfoItem(videoInfo);
    }

    @Override
    public String getShortDescription() {
        return YoutubeParsingHelper.getTextFromObject(videoInfo.getObject("descriptionSnippet"));
    }

    @Override
    public boolean isShortFormContent() {
        return videoInfo.getObject("navigationEndpoint", new JsonObject())
                .has("reelWatchEndpoint");
    }
}
