/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.channel.ChannelInfoItemExtractor;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeChannelLinkHandlerFactory;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Reads a channel from a channel renderer (channelRenderer, gridChannelRenderer): channelId,
 * title, thumbnail, subscriberCountText, videoCountText, descriptionSnippet, ownerBadges.
 */
public class YoutubeChannelInfoItemExtractor implements ChannelInfoItemExtractor {
    private final JsonObject channelInfoItem;

    public YoutubeChannelInfoItemExtractor(final JsonObject channelInfoItem) {
        this.channelInfoItem = channelInfoItem;
    }

    @Override
    public String getName() throws ParsingException {
        final String name = YoutubeParsingHelper.getTextAtKey(channelInfoItem, "title");
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get name");
        }
        return name;
    }

    @Override
    public String getUrl() throws ParsingException {
        final String channelId = channelInfoItem.getString("channelId");
        if (Utils.isNullOrEmpty(channelId)) {
            throw new ParsingException("Could not get url");
        }
        return YoutubeChannelLinkHandlerFactory.getInstance().getUrl(channelId);
    }

    @Override
    public String getThumbnailUrl() throws ParsingException {
        return YoutubeParsingHelper.getThumbnailUrlFromInfoItem(channelInfoItem);
    }

    @Override
    public String getDescription() {
        return YoutubeParsingHelper.getTextFromObject(
                channelInfoItem.getObject("descriptionSnippet"));
    }

    /** "1.2M subscribers" gives 1200000; -1 when the channel hides its count. */
    @Override
    public long getSubscriberCount() throws ParsingException {
        // When the site puts the channel's @handle in subscriberCountText, the library reads the
        // count from videoCountText instead. This stub parses whatever subscriberCountText holds.
        final String subscribers = YoutubeParsingHelper.getTextFromObject(
                channelInfoItem.getObject("subscriberCountText"));
        return Utils.isNullOrEmpty(subscribers) ? -1 : Utils.mixedNumberWordToLong(subscribers);
    }

    @Override
    public long getStreamCount() throws ParsingException {
        final String videos = YoutubeParsingHelper.getTextFromObject(
                channelInfoItem.getObject("videoCountText"));
        return Utils.isNullOrEmpty(videos) ? -1 : Utils.mixedNumberWordToLong(videos);
    }

    @Override
    public boolean isVerified() {
        for (final Object badge : channelInfoItem.getArray("ownerBadges", new JsonArray())) {
            final String style = ((JsonObject) badge)
                    .getObject("metadataBadgeRenderer", new JsonObject())
                    .getString("style", "");
            if (style.startsWith("BADGE_STYLE_TYPE_VERIFIED")) {
                return true;
            }
        }
        return false;
    }
}
