/*
 * Reads one reelItemRenderer object from a channel's shorts grid into the values a stream item
 * needs. Only the URL, title, view count, thumbnail and short-form flag come from the JSON. The
 * other getters return fixed values, such as stream type NONE, duration -1, false flags, and null
 * uploader, dates and description. The URL, title and short-form checks throw ParsingException on
 * missing or malformed data, while the view count falls back through several sources and ends at
 * -1.
 */
package free.tube.premium.videoder.fragments.channel.shorts;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeStreamLinkHandlerFactory;
import org.schabi.newpipe.extractor.stream.StreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamType;
import org.schabi.newpipe.extractor.utils.Parser;
import org.schabi.newpipe.extractor.utils.Utils;

public class YouTubeShortInfoItemExtractor implements StreamInfoItemExtractor {

    /**
     * The reel's JSON object is held as given and read anew on each getter call.
     */
    private final JsonObject videoInfo;

    public YouTubeShortInfoItemExtractor(final JsonObject videoInfoItem) {
        videoInfo = videoInfoItem;
    }

    @Override
    public StreamType getStreamType() {
        // Because this is NONE, the live-stream guard in getViewCount always lets the
        // accessibility-label lookup run.
        return StreamType.NONE;
    }

    @Override
    public boolean isAd() {
        return false;
    }

    @Override
    public long getDuration() {
        // Duration is not read from the reel data; -1 is returned for every item.
        return -1;
    }


    @Override
    public String getUrl() throws ParsingException {
        // Any failure, including a missing videoId, is rethrown as a ParsingException with the
        // cause attached.
        try {
            final String videoId = videoInfo.getString("videoId");
            return YoutubeStreamLinkHandlerFactory.getInstance().getUrl(videoId);
        } catch (final Exception e) {
            throw new ParsingException("Could not get url", e);
        }
    }

    @Override
    public String getName() throws ParsingException {
        // The title comes from the headline object; missing or empty text throws rather than
        // giving an empty name.
        final String title = YoutubeParsingHelper.getTextFromObject(videoInfo.getObject("headline"));

        if (Utils.isNullOrEmpty(title)) {
            throw new ParsingException("Could not get name");
        }
        return title;
    }

    @Override
    public String getUploaderName() {
        return null;
    }


    @Override
    public String getUploaderUrl() {
        return null;
    }

    @Override
    public boolean isUploaderVerified() {
        return false;
    }

    @Override
    public String getTextualUploadDate() {
        return null;
    }

    @Override
    public DateWrapper getUploadDate() {
        return null;
    }

    @Override
    public long getViewCount() throws ParsingException {
        // Sources are tried in order, and any parse failure falls through to the next one. "No
        // views" gives 0, text containing "recommended" gives -1, and otherwise the count is read
        // as the site abbreviates it, e.g. "1,234 views" gives 1234 and "1.2K views" 1200.
        final String viewCountText = YoutubeParsingHelper.getTextFromObject(videoInfo.getObject("viewCountText"));
        if (!Utils.isNullOrEmpty(viewCountText)) {
            try {
                // The checks run on a lower-cased copy, so "No views" and "NO VIEWS" both give 0.
                if (viewCountText.toLowerCase().contains("no views")) {
                    return 0;
                }

                if (viewCountText.toLowerCase().contains("recommended")) {
                    return -1;
                }

                return Utils.mixedNumberWordToLong(viewCountText);
            } catch (Exception ignored) {
            }
        }

        // Fall back to the view count in the title's accessibility label.
        if (getStreamType() != StreamType.LIVE_STREAM) {
            try {
                final String a11yLabel = videoInfo.getObject("title")
                        .getObject("accessibility")
                        .getObject("accessibilityData")
                        .getString("label", "");

                // The count must end the label. For example, "... 56,789 views" captures "56,789",
                // which becomes 56789 once the commas are removed. No match throws and drops to
                // the next source.
                final String viewCount = Parser.matchGroup1("([\\d,]+) views$", a11yLabel);

                return Long.parseLong(Utils.removeNonDigitCharacters(viewCount));
            } catch (Exception ignored) {
            }
        }

        try {
            // Get view count from another YouTube object.
            if (videoInfo.has("videoInfo")) {
                return Utils.mixedNumberWordToLong(videoInfo.getObject("videoInfo")
                        .getArray("runs")
                        .getObject(0)
                        .getString("text"));
            }

            if (videoInfo.has("shortViewCountText")) {
                return Utils.mixedNumberWordToLong(videoInfo.getObject("shortViewCountText")
                        .getArray("runs")
                        .getObject(0)
                        .getString("text"));
            }
        } catch (Exception ignored) {
        }

        // Could not get a view count.
        return -1;
    }

    @Override
    public String getThumbnailUrl() throws ParsingException {
        // The library helper builds this from the reel object, and its ParsingException passes
        // straight through.
        return YoutubeParsingHelper.getThumbnailUrlFromInfoItem(videoInfo);
    }

    @Override
    public String getShortDescription() {
        return null;
    }

    @Override
    public boolean isShortFormContent() throws ParsingException {
        try {
            // Three tests run in order, each only if the earlier ones said no. The first asks
            // whether the web page type equals WEB_PAGE_TYPE_SHORTS. The second asks whether the
            // navigation endpoint has reelWatchEndpoint. The third asks whether the first
            // time-status overlay has style SHORTS in any case, or an icon type containing
            // "shorts".
            final String webPageType = videoInfo.getObject("navigationEndpoint")
                    .getObject("commandMetadata")
                    .getObject("webCommandMetadata")
                    .getString("webPageType");
            boolean isShort = !Utils.isNullOrEmpty(webPageType) && webPageType.equals("WEB_PAGE_TYPE_SHORTS");
            if (!isShort) {
                isShort = videoInfo.getObject("navigationEndpoint").has("reelWatchEndpoint");
            }
            if (!isShort) {
                final JsonObject thumbnailTimeOverlay = videoInfo.getArray("thumbnailOverlays")
                        .stream()
                        .filter(JsonObject.class::isInstance)
                        .map(JsonObject.class::cast)
                        .filter(e -> e.has("thumbnailOverlayTimeStatusRenderer"))
                        .map(e -> e.getObject("thumbnailOverlayTimeStatusRenderer"))
                        .findFirst()
                        .orElse(null);
                // With no time-status overlay, the result stays false.
                if (!Utils.isNullOrEmpty(thumbnailTimeOverlay)) {
                    isShort = thumbnailTimeOverlay.getString("style", "").equalsIgnoreCase("SHORTS")
                            || thumbnailTimeOverlay.getObject("icon").getString("iconType", "").toLowerCase().contains("shorts");
                }
            }
            return isShort;
        } catch (final Exception e) {
            // Any exception from the lookups is rethrown as a ParsingException with its cause.
            throw new ParsingException("Could not determine if this is short-form content", e);
        }
    }
}
