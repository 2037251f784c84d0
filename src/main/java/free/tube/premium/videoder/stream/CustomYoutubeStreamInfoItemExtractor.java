/*
 * Adapts one playlist entry's JSON to the extractor library's StreamInfoItemExtractor. Nothing is
 * parsed in the constructor; each method reads its field from the stored object when called. Fixed
 * answers treat every entry as a plain video that is not an ad, short-form or from a verified
 * uploader.
 */
package free.tube.premium.videoder.stream;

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
 * Wraps one playlistVideoRenderer object of a playlist page. Its views and upload date come from
 * the videoInfo runs ("1.2K views", " • ", "3 days ago"); values it does not provide return null
 * or -1.
 */
public class CustomYoutubeStreamInfoItemExtractor implements StreamInfoItemExtractor {

    private final JsonObject videoInfo;
    private final TimeAgoParser timeAgoParser;

    public CustomYoutubeStreamInfoItemExtractor(final JsonObject videoInfoItem,
                                                final TimeAgoParser timeAgoParser) {
        this.videoInfo = videoInfoItem;
        // Used only by getUploadDate, to turn the relative date text into a date.
        this.timeAgoParser = timeAgoParser;
    }

    @Override
    public StreamType getStreamType() {
        return StreamType.VIDEO_STREAM;
    }

    @Override
    public boolean isAd() {
        return false;
    }

    @Override
    public String getUrl() throws ParsingException {
        try {
            // Any exception from reading the id or building the link is rethrown as a
            // ParsingException, so callers see one error type.
            return YoutubeStreamLinkHandlerFactory.getInstance().getUrl(videoInfo.getString("videoId"));
        } catch (final Exception e) {
            throw new ParsingException("Could not get url", e);
        }
    }

    @Override
    public String getName() throws ParsingException {
        final String name = YoutubeParsingHelper.getTextFromObject(videoInfo.getObject("title"));
        // A missing or empty title is a parse failure, unlike the optional fields below, which
        // give null or -1.
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get name");
        }
        return name;
    }

    @Override
    public long getDuration() {
        // lengthSeconds is sent as a string; without it the duration is unknown.
        final String lengthSeconds = videoInfo.getString("lengthSeconds");
        // lengthSeconds "245" gives 245; a missing or empty value gives -1.
        return Utils.isNullOrEmpty(lengthSeconds) ? -1 : Long.parseLong(lengthSeconds);
    }

    @Override
    public String getUploaderName() {
        return YoutubeParsingHelper.getTextFromObject(videoInfo.getObject("shortBylineText"));
    }

    @Override
    public String getUploaderUrl() {
        // The id is the browseId of the first byline run's browse endpoint; an id "UC1" gives the
        // channel link ending in "/channel/UC1".
        final String channelId = videoInfo.getObject("shortBylineText").getArray("runs").getObject(0)
                .getObject("navigationEndpoint").getObject("browseEndpoint").getString("browseId");
        // A missing or empty id gives null rather than a link with no id.
        return Utils.isNullOrEmpty(channelId) ? null : "https://www.youtube.com/channel/" + channelId;
    }

    @Override
    public boolean isUploaderVerified() {
        return false;
    }

    @Override
    public String getTextualUploadDate() {
        final JsonArray runs = videoInfo.getObject("videoInfo").getArray("runs");
        // Index 2 is the third run; with two runs or fewer there is no date and null is returned.
        return runs.size() > 2 ? runs.getObject(2).getString("text") : null;
    }

    @Override
    public DateWrapper getUploadDate() throws ParsingException {
        final String textualUploadDate = getTextualUploadDate();
        // Empty or missing text gives null without calling the parser, so only text that is
        // present can raise a ParsingException.
        return Utils.isNullOrEmpty(textualUploadDate) ? null : timeAgoParser.parse(textualUploadDate);
    }

    @Override
    public long getViewCount() {
        // The first run holds the views, possibly abbreviated ("1.2K views" gives 1200).
        try {
            // Any failure while reading or converting the first run's text gives -1, the value for
            // an unknown count.
            return Utils.mixedNumberWordToLong(videoInfo.getObject("videoInfo").getArray("runs")
                    .getObject(0).getString("text"));
        } catch (final Exception e) {
            return -1;
        }
    }

    @Override
    public String getThumbnailUrl() throws ParsingException {
        return YoutubeParsingHelper.getThumbnailUrlFromInfoItem(videoInfo);
    }

    @Override
    public String getShortDescription() {
        return null;
    }

    @Override
    public boolean isShortFormContent() {
        return false;
    }
}
