/*
 * Stand-in for the video site's web API (see WebApiServer): the JSON shapes of its answers,
 * built from the data file and its current state.
 */
package webapi;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

/** Builds the answers' JSON: pages, headers and the renderers of videos, channels and lists. */
final class Renderers {
    /** Lists longer than this are paged with continuation tokens. */
    static final int PAGE_SIZE = 5;
    /** Subscriptions shown in the guide before the rest is collapsed. */
    private static final int GUIDE_SHOWN = 7;
    /**
     * One fixed visitorData goes into every answer's responseContext in this stub, whoever calls.
     * The site hands out its own value for each visitor and session.
     */
    private static final String VISITOR_DATA = "CgtTdGFuZEluVmlzaXQ%3D";
    /** A channel's tabs, by the name its params carry. */
    private static final List<String> CHANNEL_TABS =
            Arrays.asList("videos", "shorts", "streams", "playlists", "channels");

    private final JsonObject data;
    /** Signs the continuation tokens, so that only the server's own are taken; one secret a process,
     *  so that a page token stays good when the server restarts. */
    private static final String TOKEN_SECRET = String.valueOf(new SecureRandom().nextLong());

    Renderers(final JsonObject data) {
        this.data = data;
    }

    // ---------------------------------------------------------------------------------------
    // The data
    // ---------------------------------------------------------------------------------------

    private static JsonObject find(final JsonArray items, final String id) {
        for (final Object item : items) {
            if (((JsonObject) item).getString("id").equals(id)) {
                return (JsonObject) item;
            }
        }
        return null;
    }

    JsonObject channel(final String id) {
        return find(data.getArray("channels"), id);
    }

    JsonObject video(final String id) {
        return find(data.getArray("videos"), id);
    }

    JsonObject playlist(final String id) {
        return find(data.getArray("playlists"), id);
    }

    /**
     * The ids in a list that is paged: a channel's tab ("videos:", "shorts:", "streams:",
     * "playlists:", "channels:" and the channel id), "playlist:<id>", and the account's "feed"
     * (its channels' videos, not shorts), "subscriptions", "library" (its playlists but watch
     * later, then those it saved) and "history".
     */
    private JsonArray listIds(final String list) {
        final String kind = list.substring(0, list.indexOf(':') + 1);
        final String id = list.substring(kind.length());
        final JsonObject account = data.getObject("account");
        final JsonArray ids = new JsonArray();
        if (kind.equals("playlist:")) {
            return playlist(id).getArray("videos");
        } else if (kind.equals("channels:")) {
            return channel(id).getArray("featuredChannels", new JsonArray());
        } else if (list.equals("subscriptions")) {
            return account.getArray("subscriptions");
        } else if (list.equals("history")) {
            return account.getArray("history");
        } else if (kind.equals("playlists:") || list.equals("library")) {
            for (final Object item : data.getArray("playlists")) {
                final JsonObject playlist = (JsonObject) item;
                if (kind.isEmpty() ? playlist.getString("channelId").equals(
                        account.getString("channelId")) && !playlist.getString("id").equals("WL")
                        : playlist.getString("channelId").equals(id)
                        && playlist.getString("privacy").equals("PUBLIC")) {
                    ids.add(playlist.getString("id"));
                }
            }
            if (kind.isEmpty()) {
                ids.addAll(account.getArray("savedPlaylists"));
            }
            return ids;
        }
        for (final Object item : data.getArray("videos")) {
            final JsonObject video = (JsonObject) item;
            final boolean isShort = video.getBoolean("short");
            final boolean live = video.getBoolean("live");
            if (kind.isEmpty() ? account.getArray("subscriptions").contains(
                    video.getString("channelId")) && !isShort
                    : video.getString("channelId").equals(id) && (kind.equals("shorts:") ? isShort
                    : kind.equals("streams:") ? live : !isShort && !live)) {
                ids.add(video.getString("id"));
            }
        }
        return ids;
    }

    // ---------------------------------------------------------------------------------------
    // Building blocks
    // ---------------------------------------------------------------------------------------

    /** A JSON object from keys and values in turn. */
    static JsonObject obj(final Object... keysAndValues) {
        final JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    static JsonArray arr(final Object... values) {
        final JsonArray array = new JsonArray();
        for (final Object value : values) {
            array.add(value);
        }
        return array;
    }

    private static JsonObject text(final String text) {
        return obj("simpleText", text);
    }

    private static JsonObject runs(final String... texts) {
        final JsonArray runs = new JsonArray();
        for (final String text : texts) {
            runs.add(obj("text", text));
        }
        return obj("runs", runs);
    }

    static JsonObject toast(final String message, final String title) {
        return obj("openPopupAction", obj("popupType", "TOAST", "popup",
                obj("notificationActionRenderer", obj("responseText", runs(message, title)))));
    }

    JsonObject responseContext() {
        return obj("visitorData", VISITOR_DATA);
    }

    private static JsonObject thumbnails(final String... urls) {
        final JsonArray thumbnails = new JsonArray();
        for (final String url : urls) {
            thumbnails.add(obj("url", url));
        }
        return obj("thumbnails", thumbnails);
    }

    private static String avatarUrl(final String channelId, final WebApiServer.Call call) {
        return call.base + "avatar/" + channelId + ".jpg";
    }

    /** A count as the site abbreviates it: 4500 is "4.5K", 182000 "182K", 1240000 "1.2M". */
    static String shortCount(final long count) {
        final String[] units = {"", "K", "M", "B"};
        double value = count;
        int unit = 0;
        while (value >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        final String number = unit > 0 && value < 10
                ? String.format(Locale.US, "%.1f", value).replace(".0", "") : String.valueOf((long) value);
        return number + units[unit];
    }

    private static String duration(final long seconds) {
        return seconds >= 3600
                ? String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format("%d:%02d", seconds / 60, seconds % 60);
    }

    private JsonObject byline(final JsonObject channel) {
        final JsonObject run = obj("text", channel.getString("name"), "navigationEndpoint",
                obj("browseEndpoint", obj("browseId", channel.getString("id"),
                        "canonicalBaseUrl", "/channel/" + channel.getString("id"))));
        return obj("runs", arr(run));
    }

    private static JsonArray verifiedBadges(final JsonObject channel) {
        return channel.getBoolean("verified") ? arr(obj("metadataBadgeRenderer",
                obj("style", "BADGE_STYLE_TYPE_VERIFIED", "tooltip", "Verified"))) : new JsonArray();
    }

    // ---------------------------------------------------------------------------------------
    // Renderers of list entries
    // ---------------------------------------------------------------------------------------

    JsonObject videoRenderer(final JsonObject video, final WebApiServer.Call call) {
        final String id = video.getString("id");
        final JsonObject channel = channel(video.getString("channelId"));
        final long views = video.getLong("views");
        final boolean live = video.getBoolean("live");
        final JsonObject renderer = obj("videoId", id,
                "title", runs(video.getString("title")),
                "thumbnail", thumbnails(call.base + "vi/" + id + "/default.jpg",
                        call.base + "vi/" + id + "/mqdefault.jpg",
                        call.base + "vi/" + id + "/hqdefault.jpg"),
                "viewCountText", text(String.format(Locale.US, "%,d %s", views, live ? "watching" : "views")),
                "shortViewCountText", text(shortCount(views) + (live ? " watching" : " views")),
                "ownerText", byline(channel),
                "longBylineText", byline(channel),
                "shortBylineText", byline(channel),
                "ownerBadges", verifiedBadges(channel),
                "navigationEndpoint", video.getBoolean("short")
                        ? obj("reelWatchEndpoint", obj("videoId", id))
                        : obj("watchEndpoint", obj("videoId", id)));
        if (live) {
            renderer.put("badges", arr(obj("metadataBadgeRenderer",
                    obj("style", "BADGE_STYLE_TYPE_LIVE_NOW", "label", "LIVE"))));
        } else {
            renderer.put("lengthText", text(duration(video.getLong("durationSeconds"))));
        }
        if (!video.getString("published", "").isEmpty()) {
            renderer.put("publishedTimeText", text(video.getString("published")));
        }
        return renderer;
    }

    private JsonObject playlistVideoRenderer(final JsonObject video, final int index,
                                             final WebApiServer.Call call) {
        final JsonObject videoRenderer = videoRenderer(video, call);
        final JsonObject renderer = obj("videoId", video.getString("id"),
                "index", text(String.valueOf(index + 1)),
                "isPlayable", true);
        for (final String key : new String[]{"title", "thumbnail", "lengthText", "shortBylineText",
                "navigationEndpoint"}) {
            if (videoRenderer.has(key)) {
                renderer.put(key, videoRenderer.get(key));
            }
        }
        renderer.put("lengthSeconds", String.valueOf(video.getLong("durationSeconds")));
        renderer.put("videoInfo", runs(videoRenderer.getObject("shortViewCountText")
                .getString("simpleText"), " • ", video.getString("published")));
        return renderer;
    }

    private JsonObject reelItemRenderer(final JsonObject video, final WebApiServer.Call call) {
        final String id = video.getString("id");
        return obj("videoId", id,
                "headline", text(video.getString("title")),
                "thumbnail", thumbnails(call.base + "vi/" + id + "/oar2.jpg"),
                "viewCountText",
                text(shortCount(video.getLong("views")) + " views"),
                "navigationEndpoint", obj("reelWatchEndpoint", obj("videoId", id),
                        "commandMetadata", obj("webCommandMetadata",
                                obj("webPageType", "WEB_PAGE_TYPE_SHORTS"))));
    }

    /** The first video's picture, or the site's picture of an empty playlist. */
    private static String playlistThumbnail(final JsonObject playlist,
                                            final WebApiServer.Call call) {
        final JsonArray videos = playlist.getArray("videos");
        return videos.isEmpty() ? call.base + "img/no_thumbnail.jpg"
                : call.base + "vi/" + videos.getString(0) + "/hqdefault.jpg";
    }

    private JsonObject gridPlaylistRenderer(final JsonObject playlist,
                                            final WebApiServer.Call call) {
        final String id = playlist.getString("id");
        final int count = playlist.getArray("videos").size();
        return obj("playlistId", id,
                "title", runs(playlist.getString("title")),
                "thumbnail", thumbnails(playlistThumbnail(playlist, call)),
                "videoCountText", runs(String.valueOf(count), count == 1 ? " video" : " videos"),
                "videoCountShortText", text(String.valueOf(count)),
                "shortBylineText", byline(channel(playlist.getString("channelId"))),
                "navigationEndpoint", obj("browseEndpoint", obj("browseId", "VL" + id)));
    }

    /** A channel as gridChannelRenderer and channelRenderer give it. */
    private JsonObject channelRenderer(final JsonObject channel, final WebApiServer.Call call) {
        final String id = channel.getString("id");
        int videos = 0;
        for (final Object item : data.getArray("videos")) {
            videos += ((JsonObject) item).getString("channelId").equals(id) ? 1 : 0;
        }
        return obj("channelId", id,
                "title", text(channel.getString("name")),
                "thumbnail", thumbnails(avatarUrl(id, call)),
                "descriptionSnippet", runs(channel.getString("description")),
                "subscriberCountText", text(shortCount(channel.getLong("subscribers"))
                        + " subscribers"),
                "videoCountText", runs(String.valueOf(videos), videos == 1 ? " video" : " videos"),
                "ownerBadges", verifiedBadges(channel),
                "navigationEndpoint", obj("browseEndpoint", obj("browseId", id,
                        "canonicalBaseUrl", "/channel/" + id)));
    }

    /** A list entry as the list's page holds it. */
    private JsonObject item(final String list, final String id, final int index,
                            final WebApiServer.Call call) {
        if (list.startsWith("playlist:")) {
            return obj("playlistVideoRenderer", playlistVideoRenderer(video(id), index, call));
        } else if (list.startsWith("shorts:")) {
            return obj("richItemRenderer",
                    obj("content", obj("reelItemRenderer", reelItemRenderer(video(id), call))));
        } else if (list.startsWith("playlists:") || list.equals("library")) {
            return obj("gridPlaylistRenderer", gridPlaylistRenderer(playlist(id), call));
        } else if (list.startsWith("channels:")) {
            return obj("gridChannelRenderer", channelRenderer(channel(id), call));
        } else if (list.equals("subscriptions")) {
            return obj("channelRenderer", channelRenderer(channel(id), call));
        } else if (list.equals("history")) {
            return obj("videoRenderer", videoRenderer(video(id), call));
        }
        return obj("richItemRenderer",
                obj("content", obj("videoRenderer", videoRenderer(video(id), call))));
    }

    private JsonObject guideEntry(final String title, final String browseId) {
        return obj("guideEntryRenderer", obj("formattedTitle", text(title),
                "navigationEndpoint", obj("browseEndpoint", obj("browseId", browseId)),
                "entryData", obj("guideEntryData", obj("guideEntryId", browseId))));
    }

    private JsonObject guideChannelEntry(final JsonObject channel, final WebApiServer.Call call) {
        boolean live = false;
        for (final Object item : data.getArray("videos")) {
            live |= ((JsonObject) item).getString("channelId").equals(channel.getString("id"))
                    && ((JsonObject) item).getBoolean("live");
        }
        final JsonObject entry = guideEntry(channel.getString("name"), channel.getString("id"));
        final JsonObject renderer = entry.getObject("guideEntryRenderer");
        renderer.put("thumbnail", thumbnails(avatarUrl(channel.getString("id"), call)));
        renderer.put("badges", obj("liveBroadcasting", live));
        renderer.getObject("navigationEndpoint").getObject("browseEndpoint")
                .put("canonicalBaseUrl", "/channel/" + channel.getString("id"));
        return entry;
    }

    // ---------------------------------------------------------------------------------------
    // Pages
    // ---------------------------------------------------------------------------------------

    /**
     * One page of a list from offset on, as the list's renderers, ending in a
     * continuationItemRenderer whose token ("<list>|<next offset>|<signature>", base64) gives the
     * next page.
     */
    private JsonArray page(final String list, final int offset, final WebApiServer.Call call) {
        final JsonArray ids = listIds(list);
        final JsonArray items = new JsonArray();
        // Pages stop after PAGE_SIZE (five) entries here, fewer than the site sends at a time.
        // With 12 ids, offset 0 renders entries 0 to 4 and a token for offset 5, while offset 10
        // renders entries 10 and 11 and no token, since end equals the size.
        final int end = Math.min(ids.size(), offset + PAGE_SIZE);
        for (int i = offset; i < end; i++) {
            items.add(item(list, ids.getString(i), i, call));
        }
        final JsonArray page = list.equals("history")
                ? arr(obj("itemSectionRenderer", obj("contents", items))) : items;
        if (end < ids.size()) {
            // The browse token in this stub is URL-safe base64 of readable text: the list key, the
            // next offset and the first 12 bytes of a SHA-256 digest over the secret, list and
            // offset. The site's continuation tokens are opaque encoded messages, not text of this
            // shape.
            final String token = Base64.getUrlEncoder().encodeToString((list + "|" + end + "|"
                    + sign(list + "|" + end)).getBytes(StandardCharsets.UTF_8));
            page.add(obj("continuationItemRenderer", obj("trigger",
                    "CONTINUATION_TRIGGER_ON_ITEM_SHOWN", "continuationEndpoint",
                    obj("continuationCommand", obj("token", token,
                            "request", "CONTINUATION_REQUEST_TYPE_BROWSE")))));
        }
        return page;
    }

    /** The signature a token of the server's own carries. */
    String sign(final String listAndOffset) {
        try {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(Arrays.copyOf(
                    MessageDigest.getInstance("SHA-256").digest((TOKEN_SECRET + "|" + listAndOffset)
                            .getBytes(StandardCharsets.UTF_8)), 12));
        } catch (final NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next page; a channel's playlists come with the channel's metadata, as its tab does. */
    JsonObject continuation(final String list, final int offset, final WebApiServer.Call call) {
        final JsonObject answer = obj("onResponseReceivedActions", arr(obj(
                "appendContinuationItemsAction",
                obj("continuationItems", page(list, offset, call)))));
        if (list.startsWith("playlists:")) {
            answer.put("metadata",
                    channelMetadata(channel(list.substring("playlists:".length())), call));
        }
        return answer;
    }

    private static JsonObject tabs(final JsonObject... tabRenderers) {
        final JsonArray tabs = new JsonArray();
        for (final JsonObject tabRenderer : tabRenderers) {
            tabs.add(obj("tabRenderer", tabRenderer));
        }
        return obj("twoColumnBrowseResultsRenderer", obj("tabs", tabs));
    }

    private static JsonObject section(final JsonObject... contents) {
        return obj("itemSectionRenderer", obj("contents", arr((Object[]) contents)));
    }

    /** A section list of one section with a grid of items, as list tabs hold it. */
    private static JsonObject gridSection(final JsonArray items) {
        return obj("sectionListRenderer", obj("contents",
                arr(section(obj("gridRenderer", obj("items", items))))));
    }

    private static JsonObject gridShelf(final String title, final JsonArray items) {
        return section(obj("shelfRenderer", obj("title", text(title),
                "content", obj("gridRenderer", obj("items", items)))));
    }

    /** The first videos of a list, as a shelf's grid shows them. */
    private JsonArray gridVideos(final JsonArray ids, final WebApiServer.Call call) {
        final JsonArray items = new JsonArray();
        for (int i = 0; i < Math.min(ids.size(), PAGE_SIZE); i++) {
            items.add(obj("gridVideoRenderer", videoRenderer(video(ids.getString(i)), call)));
        }
        return items;
    }

    /** The explore (trending) page: one tab per category, the asked one with its shelf. */
    JsonObject explore(final String category, final WebApiServer.Call call)
            throws WebApiServer.Refused {
        final JsonArray categories = data.getArray("explore");
        final JsonObject[] tabs = new JsonObject[categories.size()];
        boolean found = false;
        for (int i = 0; i < tabs.length; i++) {
            final JsonObject each = categories.getObject(i);
            tabs[i] = obj("title", each.getString("name"));
            if (category == null ? i == 0 : category.equals(each.getString("name"))) {
                found = true;
                final JsonArray items = new JsonArray();
                for (final Object id : each.getArray("videos")) {
                    items.add(obj("videoRenderer", videoRenderer(video((String) id), call)));
                }
                tabs[i].put("selected", true);
                tabs[i].put("content", obj("sectionListRenderer", obj("contents", arr(section(
                        obj("shelfRenderer", obj("title", text(each.getString("name")),
                                "content", obj("expandedShelfContentsRenderer",
                                        obj("items", items)))))))));
            }
        }
        if (!found) {
            throw new WebApiServer.Refused(400, "No explore category " + category);
        }
        return obj("contents", tabs(tabs));
    }

    private JsonObject channelMetadata(final JsonObject channel, final WebApiServer.Call call) {
        final String id = channel.getString("id");
        return obj("channelMetadataRenderer", obj("title", channel.getString("name"),
                "description", channel.getString("description"), "externalId", id,
                "avatar", thumbnails(avatarUrl(id, call))));
    }

    /**
     * A channel: its header (with the account's subscription when signed in) and its tabs, the
     * asked one selected. A tab has content only when the channel has something in it: videos
     * and shorts and live videos in a rich grid, playlists and featured channels in a grid.
     */
    JsonObject channelPage(final JsonObject channel, final String tab, final JsonObject account,
                           final WebApiServer.Call call) throws WebApiServer.Refused {
        final String id = channel.getString("id");
        if (!CHANNEL_TABS.contains(tab)) {
            throw new WebApiServer.Refused(400, "No channel tab " + tab);
        }
        final JsonObject[] tabs = new JsonObject[CHANNEL_TABS.size()];
        for (int i = 0; i < tabs.length; i++) {
            final String name = CHANNEL_TABS.get(i);
            tabs[i] = obj("title", name);
            if (name.equals(tab)) {
                tabs[i].put("selected", true);
                final JsonArray items = page(name + ":" + id, 0, call);
                if (!items.isEmpty()) {
                    tabs[i].put("content", name.equals("playlists") || name.equals("channels")
                            ? gridSection(items) : obj("richGridRenderer", obj("contents", items)));
                }
            }
        }
        final boolean subscribed = account != null
                && account.getArray("subscriptions").contains(id);
        final JsonObject header = obj("channelId", id,
                "title", channel.getString("name"),
                "avatar", thumbnails(avatarUrl(id, call)),
                "banner", thumbnails(call.base + "banner/" + id + ".jpg"),
                "subscriberCountText", text(shortCount(channel.getLong("subscribers"))
                        + " subscribers"),
                "subscribeButton", obj("subscribeButtonRenderer",
                        obj("channelId", id, "subscribed", subscribed)),
                "badges", verifiedBadges(channel));
        return obj("header", obj("c4TabbedHeaderRenderer", header),
                "metadata", channelMetadata(channel, call),
                "contents", tabs(tabs));
    }

    /** A playlist: header (saved or not, the account's own or not) and the first page. */
    JsonObject playlist(final JsonObject playlist, final JsonObject account,
                        final WebApiServer.Call call) {
        final String id = playlist.getString("id");
        final JsonObject owner = channel(playlist.getString("channelId"));
        final boolean own = account != null
                && account.getString("channelId").equals(owner.getString("id"));
        final int count = playlist.getArray("videos").size();
        final JsonObject header = obj("playlistId", id,
                "title", text(playlist.getString("title")),
                "numVideosText", runs(String.valueOf(count), count == 1 ? " video" : " videos"),
                "ownerText", byline(owner),
                "privacy", playlist.getString("privacy"),
                "isEditable", own,
                "saveButton", obj("toggleButtonRenderer", obj("isToggled", account != null
                        && account.getArray("savedPlaylists").contains(id))),
                "playlistHeaderBanner", obj("heroPlaylistThumbnailRenderer",
                        obj("thumbnail", thumbnails(playlistThumbnail(playlist, call)))));
        final JsonObject list = obj("playlistId", id, "isEditable", own,
                "contents", page("playlist:" + id, 0, call));
        final JsonObject videoOwner = obj("videoOwnerRenderer", obj("title", byline(owner),
                "thumbnail", thumbnails(avatarUrl(owner.getString("id"), call))));
        final JsonObject sidebar = obj("playlistSidebarRenderer", obj("items", arr(
                obj("playlistSidebarPrimaryInfoRenderer",
                        obj("title", text(playlist.getString("title")))),
                obj("playlistSidebarSecondaryInfoRenderer", obj("videoOwner", videoOwner)))));
        return obj("header", obj("playlistHeaderRenderer", header), "sidebar", sidebar,
                "contents", tabs(obj("selected", true, "content", obj("sectionListRenderer",
                        obj("contents", arr(section(obj("playlistVideoListRenderer", list))))))));
    }

    /** The watch history, newest first, with the feedback token that clears it. */
    JsonObject history(final JsonObject account, final WebApiServer.Call call) {
        final JsonObject clear = obj("feedbackEndpoint",
                obj("feedbackToken", account.getString("historyFeedbackToken")));
        final JsonObject button = obj("buttonRenderer", obj("text", text("Clear all watch history"),
                "navigationEndpoint", obj("confirmDialogEndpoint", obj("content",
                        obj("confirmDialogRenderer", obj("confirmEndpoint", clear))))));
        final JsonObject contents = tabs(obj("title", "History", "selected", true,
                "content", obj("sectionListRenderer", obj("contents", page("history", 0, call)))));
        contents.getObject("twoColumnBrowseResultsRenderer").put("secondaryContents",
                obj("browseFeedActionsRenderer", obj("contents", arr(button))));
        return obj("contents", contents);
    }

    /** The subscriptions feed: the subscribed channels' videos. */
    JsonObject feed(final WebApiServer.Call call) {
        return obj("header", obj("feedTabbedHeaderRenderer", obj("title", text("Subscriptions"))),
                "contents", tabs(obj("title", "Subscriptions", "selected", true, "content",
                        obj("richGridRenderer", obj("contents", page("feed", 0, call))))));
    }

    /** The subscribed channels, in a shelf. */
    JsonObject subscriptions(final WebApiServer.Call call) {
        final JsonObject shelf = obj("shelfRenderer", obj("title", text("Subscriptions"),
                "content", obj("expandedShelfContentsRenderer",
                        obj("items", page("subscriptions", 0, call)))));
        return obj("contents", tabs(obj("title", "Channels", "selected", true,
                "content", obj("sectionListRenderer", obj("contents", arr(section(shelf)))))));
    }

    /** The library: shelves of the latest history, of watch later, and of the playlists. */
    JsonObject library(final JsonObject account, final WebApiServer.Call call) {
        return obj("contents", tabs(obj("title", "Library", "selected", true,
                "content", obj("sectionListRenderer", obj("contents", arr(
                        gridShelf("History", gridVideos(account.getArray("history"), call)),
                        gridShelf("Watch later",
                                gridVideos(playlist("WL").getArray("videos"), call)),
                        gridShelf("Playlists", page("library", 0, call))))))));
    }

    /** The guide; signed in it lists the account's subscriptions, the rest collapsed. */
    JsonObject guide(final JsonObject account, final WebApiServer.Call call) {
        final JsonArray items = arr(obj("guideSectionRenderer", obj("items", arr(
                guideEntry("Home", "FEwhat_to_watch"),
                guideEntry("Subscriptions", "FEsubscriptions"),
                guideEntry("Library", "FElibrary"),
                guideEntry("History", "FEhistory")))));
        if (account != null) {
            final JsonArray subscriptions = account.getArray("subscriptions");
            final JsonArray entries = new JsonArray();
            final JsonArray collapsed = new JsonArray();
            for (int i = 0; i < subscriptions.size(); i++) {
                final JsonObject entry = guideChannelEntry(channel(subscriptions.getString(i)), call);
                (subscriptions.size() > GUIDE_SHOWN && i >= GUIDE_SHOWN - 1 ? collapsed : entries)
                        .add(entry);
            }
            if (!collapsed.isEmpty()) {
                collapsed.add(guideEntry("Browse channels", "FEchannels"));
                entries.add(obj("guideCollapsibleEntryRenderer", obj("expandableItems", collapsed)));
            }
            items.add(obj("guideSubscriptionsSectionRenderer", obj("formattedTitle",
                    text("Subscriptions"), "items", entries)));
        }
        return obj("items", items);
    }

    JsonObject accountMenu(final JsonObject account, final WebApiServer.Call call) {
        final JsonObject header = obj("activeAccountHeaderRenderer", obj(
                "accountName", text(account.getString("name")),
                "accountPhoto", thumbnails(avatarUrl(account.getString("channelId"), call))));
        return obj("actions", arr(obj("openPopupAction", obj("popupType", "DROPDOWN",
                "popup", obj("multiPageMenuRenderer", obj("header", header,
                        "sections", new JsonArray()))))));
    }

    JsonObject accountOverview(final JsonObject account) {
        final JsonObject introduction = obj("pageIntroductionRenderer", obj(
                "pageTitle", runs("Account"),
                "headerText", runs(account.getString("name")),
                "bodyText", runs(account.getString("email"))));
        return obj("contents", tabs(obj("selected", true, "content",
                obj("sectionListRenderer", obj("contents", arr(section(introduction)))))));
    }

    /**
     * The account's playlists a video can go to (watch later first; not the liked videos), each
     * saying whether it holds all, some or none of the videos, with its add and remove actions.
     */
    JsonObject addToPlaylistOptions(final JsonObject account, final JsonArray videoIds) {
        final JsonArray options = new JsonArray();
        final JsonArray own = new JsonArray();
        for (final Object item : data.getArray("playlists")) {
            final JsonObject playlist = (JsonObject) item;
            if (playlist.getString("channelId").equals(account.getString("channelId"))
                    && !playlist.getString("id").equals("LL")) {
                own.add(playlist.getString("id").equals("WL") ? 0 : own.size(), playlist);
            }
        }
        for (final Object item : own) {
            final JsonObject playlist = (JsonObject) item;
            final String id = playlist.getString("id");
            final JsonArray add = new JsonArray();
            final JsonArray remove = new JsonArray();
            int contained = 0;
            for (final Object videoId : videoIds) {
                contained += playlist.getArray("videos").contains(videoId) ? 1 : 0;
                add.add(obj("addedVideoId", videoId, "action", "ACTION_ADD_VIDEO"));
                remove.add(obj("removedVideoId", videoId,
                        "action", "ACTION_REMOVE_VIDEO_BY_VIDEO_ID"));
            }
            options.add(obj("playlistAddToOptionRenderer", obj("playlistId", id,
                    "title", text(playlist.getString("title")),
                    "privacy", playlist.getString("privacy"),
                    "containsSelectedVideos", contained == videoIds.size() ? "ALL"
                            : contained == 0 ? "NONE" : "SOME",
                    "addToPlaylistServiceEndpoint", obj("playlistEditEndpoint",
                            obj("playlistId", id, "actions", add)),
                    "removeFromPlaylistServiceEndpoint", obj("playlistEditEndpoint",
                            obj("playlistId", id, "actions", remove)))));
        }
        return obj("contents", arr(obj("addToPlaylistRenderer", obj("playlists", options))));
    }

    // ---------------------------------------------------------------------------------------
    // player
    // ---------------------------------------------------------------------------------------

    /** A playable video: its details, and one stream format at this server's videoplayback. */
    JsonObject player(final JsonObject video, final WebApiServer.Call call) {
        final String id = video.getString("id");
        final JsonObject details = obj("videoId", id,
                "title", video.getString("title"),
                "lengthSeconds", String.valueOf(video.getLong("durationSeconds")),
                "channelId", video.getString("channelId"),
                "author", channel(video.getString("channelId")).getString("name"),
                "shortDescription", video.getString("description", ""),
                "viewCount", String.valueOf(video.getLong("views")),
                "isLiveContent", video.getBoolean("live"),
                "thumbnail", thumbnails(call.base + "vi/" + id + "/hqdefault.jpg",
                        call.base + "vi/" + id + "/maxresdefault.jpg"));
        // Only one progressive format is offered here, itag 18 at this server's own videoplayback
        // path, with no adaptiveFormats list. The site's player answer lists several formats and
        // separate adaptive audio and video streams.
        final JsonObject format = obj("itag", 18,
                "url", call.base + "videoplayback?id=" + id,
                "mimeType", "video/mp4; codecs=\"avc1.42001E, mp4a.40.2\"",
                "quality", "medium");
        // Playability is always OK in this stub, for every video, live or not, signed in or not,
        // and a live video gets the same single file format. The site also answers with other
        // statuses, such as LOGIN_REQUIRED or UNPLAYABLE, and serves live videos through a
        // manifest rather than a plain format.
        return obj("playabilityStatus", obj("status", "OK"),
                "videoDetails", details,
                "streamingData", obj("formats", arr(format)));
    }

    // ---------------------------------------------------------------------------------------
    // Search
    // ---------------------------------------------------------------------------------------

    /** Whether the text holds every word of the query, in any case. */
    private static boolean matches(final String text, final String query) {
        final String lower = text.toLowerCase(Locale.ROOT);
        // Search here is a literal substring test of each word after lower-casing with the root
        // locale. "cat videos" matches "Concatenated videos" but not "cat video", since "videos"
        // is not found. An empty query splits to one empty word, which every text contains, so
        // everything matches. The site matches loosely and ranks its results, where this stub
        // keeps channels, then playlists, then videos, in data order.
        for (final String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!lower.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private JsonObject playlistRenderer(final JsonObject playlist, final WebApiServer.Call call) {
        final String id = playlist.getString("id");
        final JsonArray videos = playlist.getArray("videos");
        final JsonObject owner = channel(playlist.getString("channelId"));
        return obj("playlistId", id,
                "title", text(playlist.getString("title")),
                "thumbnails", arr(thumbnails(playlistThumbnail(playlist, call))),
                "videoCount", String.valueOf(videos.size()),
                "shortBylineText", byline(owner),
                "longBylineText", byline(owner),
                "navigationEndpoint", obj("browseEndpoint", obj("browseId", "VL" + id)));
    }

    /**
     * The entries of a kind ("all", "videos", "channels", "playlists") that match the query:
     * channels by name and description, public playlists by title and owner, videos by title and
     * channel name; channels first, then playlists, then videos, each in the data's order.
     */
    private JsonArray searchResults(final String query, final String kind,
                                    final WebApiServer.Call call) {
        final JsonArray results = new JsonArray();
        if (kind.equals("all") || kind.equals("channels")) {
            for (final Object item : data.getArray("channels")) {
                final JsonObject channel = (JsonObject) item;
                if (matches(channel.getString("name") + " " + channel.getString("description"), query)) {
                    results.add(obj("channelRenderer", channelRenderer(channel, call)));
                }
            }
        }
        if (kind.equals("all") || kind.equals("playlists")) {
            for (final Object item : data.getArray("playlists")) {
                final JsonObject playlist = (JsonObject) item;
                if (playlist.getString("privacy").equals("PUBLIC") && matches(playlist.getString("title")
                        + " " + channel(playlist.getString("channelId")).getString("name"), query)) {
                    results.add(obj("playlistRenderer", playlistRenderer(playlist, call)));
                }
            }
        }
        if (kind.equals("all") || kind.equals("videos")) {
            for (final Object item : data.getArray("videos")) {
                final JsonObject video = (JsonObject) item;
                if (matches(video.getString("title") + " "
                        + channel(video.getString("channelId")).getString("name"), query)) {
                    results.add(obj("videoRenderer", videoRenderer(video, call)));
                }
            }
        }
        return results;
    }

    /**
     * One page of search results from offset on: an itemSectionRenderer, then a
     * continuationItemRenderer ("search|<kind>|<next offset>|<query>", base64) if more follow.
     */
    private JsonArray searchPage(final String query, final String kind, final int offset,
                                 final WebApiServer.Call call) {
        final JsonArray results = searchResults(query, kind, call);
        final int end = Math.min(results.size(), offset + PAGE_SIZE);
        final JsonArray page = arr(obj("itemSectionRenderer",
                obj("contents", new JsonArray(results.subList(Math.min(offset, end), end)))));
        if (end < results.size()) {
            // The search token is base64 of the plain kind, offset and query, with no signature.
            // This is unlike the page tokens above and unlike the site's opaque tokens.
            final String token = Base64.getUrlEncoder().encodeToString(
                    ("search|" + kind + "|" + end + "|" + query).getBytes(StandardCharsets.UTF_8));
            page.add(obj("continuationItemRenderer", obj("trigger",
                    "CONTINUATION_TRIGGER_ON_ITEM_SHOWN", "continuationEndpoint",
                    obj("continuationCommand", obj("token", token,
                            "request", "CONTINUATION_REQUEST_TYPE_SEARCH")))));
        }
        return page;
    }

    JsonObject search(final String query, final String kind, final WebApiServer.Call call) {
        // estimatedResults here is the exact number of matches, because searchResults runs again
        // before the first page is built. The site reports an estimate instead.
        return obj("estimatedResults", String.valueOf(searchResults(query, kind, call).size()),
                "contents", obj("twoColumnSearchResultsRenderer", obj("primaryContents",
                        obj("sectionListRenderer", obj("contents", searchPage(query, kind, 0, call))))));
    }

    JsonObject searchContinuation(final String query, final String kind, final int offset,
                                  final WebApiServer.Call call) {
        return obj("onResponseReceivedCommands", arr(obj("appendContinuationItemsAction",
                obj("continuationItems", searchPage(query, kind, offset, call)))));
    }
}
