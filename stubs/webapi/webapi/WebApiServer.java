/*
 * Stand-in for the video site's web API (the youtubei/v1 POST endpoints), which cannot be had
 * here: a small HTTP server on 127.0.0.1 over the data file webapi-data.json (channels, videos,
 * playlists and one account). Its answers are computed from that data and from what the
 * account's requests changed, in the shapes the app's code reads.
 */
package webapi;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;
import com.grack.nanojson.JsonWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Start it with {@link #start()}, point the app at {@link #url()} (the system property
 * videoder.api.url), sign in with {@link #accountCookies()}, and {@link #stop()} it. Each start
 * reads the data file afresh.
 *
 * <p>Each endpoint is one entry of {@code endpoints} (the path after youtubei/v1/), and each
 * browse target one case of {@link #browse}; lists longer than {@link Renderers#PAGE_SIZE} are
 * paged with continuation tokens ({@link #continuation}). Account requests need the account's
 * cookie (SAPISID) and the authorization the site computes from it; a request carrying a wrong
 * one is refused whatever it asks.
 */
public final class WebApiServer {
    private static final String DATA = "/webapi-data.json";
    private static final String ORIGIN = "https://www.youtube.com";

    private final HttpServer server;
    private final JsonObject data;
    private final JsonObject account;
    private final Renderers renderers;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private int createdPlaylists = 0;

    /** What a request asks for, and whether it came from the signed-in account. */
    static final class Call {
        final JsonObject body;
        final boolean signedIn;
        /** The address the request reached, for the links in the answer (thumbnails). */
        final String base;

        Call(final JsonObject body, final boolean signedIn, final String base) {
            this.body = body;
            this.signedIn = signedIn;
            this.base = base;
        }
    }

    /** An answer with an HTTP error status. */
    static final class Refused extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;

        Refused(final int status, final String message) {
            super(message);
            this.status = status;
        }
    }

    interface Endpoint {
        JsonObject answer(Call call) throws Refused;
    }

    private WebApiServer() throws IOException {
        try (InputStream in = WebApiServer.class.getResourceAsStream(DATA)) {
            data = JsonParser.object().from(in);
        } catch (final JsonParserException e) {
            throw new IOException("Unreadable " + DATA, e);
        }
        account = data.getObject("account");
        renderers = new Renderers(data);

        endpoints.put("guide", call -> renderers.guide(call.signedIn ? account : null, call));
        endpoints.put("browse", this::browse);
        endpoints.put("search", this::search);
        endpoints.put("account/account_menu", call -> renderers.accountMenu(signedIn(call), call));
        endpoints.put("subscription/subscribe", call -> subscribe(call, true));
        endpoints.put("subscription/unsubscribe", call -> subscribe(call, false));
        endpoints.put("like/like", call -> rate(call, "like"));
        endpoints.put("like/dislike", call -> rate(call, "dislike"));
        endpoints.put("like/removelike", call -> rate(call, "none"));
        endpoints.put("playlist/get_add_to_playlist", this::addToPlaylistOptions);
        endpoints.put("playlist/create", this::createPlaylist);
        endpoints.put("browse/edit_playlist", this::editPlaylist);
        endpoints.put("playlist/delete", this::deletePlaylist);
        endpoints.put("feedback", this::feedback);
        endpoints.put("player", this::player);

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/youtubei/v1/", this::handle);
        server.createContext("/videoplayback", this::stream);
    }

    public static WebApiServer start() throws IOException {
        final WebApiServer webApi = new WebApiServer();
        webApi.server.start();
        return webApi;
    }

    /** The base address to point the app at, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The cookies the site sets when the account signs in. */
    public String accountCookies() {
        return account.getString("cookies");
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(final HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer;
        try {
            final String path = exchange.getRequestURI().getPath().substring("/youtubei/v1/".length());
            final Endpoint endpoint = endpoints.get(path);
            if (endpoint == null || !"POST".equals(exchange.getRequestMethod())) {
                throw new Refused(404, "No such endpoint: " + path);
            }
            final JsonObject body;
            try (InputStream in = exchange.getRequestBody()) {
                body = JsonParser.object().from(in);
            } catch (final JsonParserException e) {
                throw new Refused(400, "The body is not a JSON object");
            }
            if (!body.getObject("context").has("client")) {
                throw new Refused(400, "The body has no context.client");
            }
            final String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            answer = endpoint.answer(new Call(body, isSignedIn(exchange), base));
            if (!answer.has("responseContext")) {
                answer.put("responseContext", renderers.responseContext());
            }
        } catch (final Refused e) {
            status = e.status;
            answer = new JsonObject();
            answer.put("error", Renderers.obj("code", e.status, "message", e.getMessage()));
        }
        final byte[] bytes = JsonWriter.string(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Signing in
    // ---------------------------------------------------------------------------------------

    /**
     * Signed in when the cookie header holds the account's SAPISID and the authorization is
     * "SAPISIDHASH <time>_<sha1 of '<time> <SAPISID> <origin>'>". A request without either is
     * signed out; one with a wrong cookie or authorization is refused.
     */
    private boolean isSignedIn(final HttpExchange exchange) throws Refused {
        final String cookies = exchange.getRequestHeaders().getFirst("cookie");
        final String authorization = exchange.getRequestHeaders().getFirst("authorization");
        if (cookies == null && authorization == null) {
            return false;
        }
        final String sapisid = cookie(account.getString("cookies"), "SAPISID");
        if (cookies == null || !sapisid.equals(cookie(cookies, "SAPISID"))) {
            throw new Refused(401, "The cookies are not the account's");
        }
        final String origin = exchange.getRequestHeaders().containsKey("x-origin")
                ? exchange.getRequestHeaders().getFirst("x-origin") : ORIGIN;
        if (authorization == null || !authorization.matches("SAPISIDHASH \\d+_[0-9a-f]{40}")) {
            throw new Refused(401, "No valid authorization");
        }
        final String time = authorization.substring(12, authorization.indexOf('_'));
        if (!authorization.endsWith("_" + sha1(time + " " + sapisid + " " + origin))) {
            throw new Refused(401, "The authorization does not match the cookies");
        }
        return true;
    }

    private static String cookie(final String cookies, final String name) {
        for (final String cookie : cookies.split(";")) {
            final String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(name)) {
                return pair[1];
            }
        }
        return null;
    }

    private static String sha1(final String text) {
        try {
            final StringBuilder hex = new StringBuilder();
            for (final byte b : MessageDigest.getInstance("SHA-1")
                    .digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (final NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject signedIn(final Call call) throws Refused {
        if (!call.signedIn) {
            throw new Refused(401, "Sign in to do this");
        }
        return account;
    }

    // ---------------------------------------------------------------------------------------
    // browse
    // ---------------------------------------------------------------------------------------

    private JsonObject browse(final Call call) throws Refused {
        if (call.body.has("continuation")) {
            return continuation(call);
        }
        final String browseId = call.body.getString("browseId", "");
        if (browseId.equals("FEtrending")) {
            return renderers.explore(stringIn(call.body.getString("params")), call);
        } else if (browseId.equals("FEhistory")) {
            return renderers.history(signedIn(call), call);
        } else if (browseId.equals("FEsubscriptions")) {
            signedIn(call);
            return renderers.feed(call);
        } else if (browseId.equals("FEchannels")) {
            signedIn(call);
            return renderers.subscriptions(call);
        } else if (browseId.equals("FElibrary")) {
            return renderers.library(signedIn(call), call);
        } else if (browseId.equals("SPaccount_overview")) {
            return renderers.accountOverview(signedIn(call));
        } else if (browseId.startsWith("VL")) {
            final JsonObject playlist = readablePlaylist(browseId.substring(2), call);
            return renderers.playlist(playlist, call.signedIn ? account : null, call);
        } else if (renderers.channel(browseId) != null) {
            final String tab = stringIn(call.body.getString("params"));
            return renderers.channelPage(renderers.channel(browseId), tab == null ? "videos" : tab,
                    call.signedIn ? account : null, call);
        }
        throw new Refused(404, "Nothing to browse at " + browseId);
    }

    /**
     * The next page of a list: the token names the list and where the page starts (see
     * {@link Renderers#page}), signed by the server. Only a caller who could read the list gets
     * its tokens, so a token of the server's own is enough: the app asks for some of the
     * account's pages without signing in (watch later, its own playlists, the library).
     */
    private JsonObject continuation(final Call call) throws Refused {
        final String[] token;
        try {
            token = new String(Base64.getUrlDecoder().decode(call.body.getString("continuation")),
                    StandardCharsets.UTF_8).split("\\|");
        } catch (final IllegalArgumentException e) {
            throw new Refused(400, "Unreadable continuation");
        }
        if (token.length != 3 || !renderers.sign(token[0] + "|" + token[1]).equals(token[2])) {
            throw new Refused(400, "Not a continuation of this site");
        }
        final String list = token[0];
        if (list.startsWith("playlist:")
                && renderers.playlist(list.substring("playlist:".length())) == null) {
            throw new Refused(404, "No playlist " + list);
        }
        return renderers.continuation(list, Integer.parseInt(token[1]), call);
    }

    /** A playlist the caller may see: public and unlisted ones, or the account's own. */
    private JsonObject readablePlaylist(final String id, final Call call) throws Refused {
        final JsonObject playlist = renderers.playlist(id);
        if (playlist == null) {
            throw new Refused(404, "No playlist " + id);
        }
        if (playlist.getString("privacy").equals("PRIVATE")) {
            ownPlaylist(id, call);
        }
        return playlist;
    }

    /** A playlist of the signed-in account's own. */
    private JsonObject ownPlaylist(final String id, final Call call) throws Refused {
        final JsonObject playlist = renderers.playlist(id);
        if (playlist == null
                || !playlist.getString("channelId").equals(signedIn(call).getString("channelId"))) {
            throw new Refused(403, "Not the account's playlist: " + id);
        }
        return playlist;
    }

    /**
     * The first string in a params value (URL-encoded base64 of protobuf fields): a channel's tab
     * ("videos", "shorts", ...) or an explore category ("ytma_charts", ...). Null without params.
     */
    static String stringIn(final String params) throws Refused {
        if (params == null || params.isEmpty()) {
            return null;
        }
        try {
            final String base64 = URLDecoder.decode(params, "UTF-8").replace('-', '+')
                    .replace('_', '/').replace("=", "");
            final String text = firstString(Base64.getDecoder().decode(base64));
            if (text != null) {
                return text;
            }
        } catch (final IOException | IllegalArgumentException e) {
            // unreadable, as below
        }
        throw new Refused(400, "Unreadable params " + params);
    }

    /** Depth first: the first length-delimited field that is a word, or null. */
    private static String firstString(final byte[] bytes) {
        final int[] at = {0};
        while (at[0] < bytes.length) {
            final long wireType = varint(bytes, at) & 7;
            if (wireType == 0) {
                varint(bytes, at);
            } else if (wireType == 2) {
                final long length = varint(bytes, at);
                final int end = (int) Math.min(bytes.length, at[0] + length);
                final byte[] field = Arrays.copyOfRange(bytes, at[0], end);
                final String text = new String(field, StandardCharsets.UTF_8);
                final String found = text.matches("[\\w-]+") ? text : firstString(field);
                if (found != null) {
                    return found;
                }
                at[0] = end;
            } else {
                return null;
            }
        }
        return null;
    }

    private static long varint(final byte[] bytes, final int[] at) {
        long value = 0;
        for (int shift = 0; at[0] < bytes.length; shift += 7) {
            final int b = bytes[at[0]++] & 0xff;
            value |= (long) (b & 0x7f) << shift;
            if (b < 0x80) {
                break;
            }
        }
        return value;
    }

    // ---------------------------------------------------------------------------------------
    // search
    // ---------------------------------------------------------------------------------------

    /**
     * Search results for the query, of the kind the params ask for; a continuation token
     * ("search|<kind>|<offset>|<query>", base64) gives a later page.
     */
    private JsonObject search(final Call call) throws Refused {
        if (call.body.has("continuation")) {
            final String[] token;
            try {
                token = new String(Base64.getUrlDecoder().decode(
                        call.body.getString("continuation")), StandardCharsets.UTF_8).split("\\|", 4);
            } catch (final IllegalArgumentException e) {
                throw new Refused(400, "Unreadable continuation");
            }
            if (token.length != 4 || !token[0].equals("search")) {
                throw new Refused(400, "Not a search continuation");
            }
            return renderers.searchContinuation(token[3], token[1], Integer.parseInt(token[2]), call);
        }
        return renderers.search(call.body.getString("query", ""),
                searchKind(call.body.getString("params")), call);
    }

    /**
     * The kind a search's params (URL-encoded base64 of protobuf fields) ask for: in field 2 (the
     * filters), field 2 (the type) is 1 for videos, 2 for channels, 3 for playlists. All kinds
     * without params.
     */
    static String searchKind(final String params) throws Refused {
        if (params == null || params.isEmpty()) {
            return "all";
        }
        try {
            final byte[] bytes = Base64.getDecoder().decode(URLDecoder.decode(params, "UTF-8")
                    .replace('-', '+').replace('_', '/').replace("=", ""));
            final byte[] type = field(field(bytes, 2, 2), 2, 0);
            final String[] kinds = {null, "videos", "channels", "playlists"};
            if (type != null && type[0] > 0 && type[0] < kinds.length) {
                return kinds[type[0]];
            }
        } catch (final IOException | IllegalArgumentException e) {
            // unreadable, as below
        }
        throw new Refused(400, "Unreadable params " + params);
    }

    /**
     * A field of a protobuf message: for wire type 2 its bytes, for wire type 0 its value as the
     * one element of the array; null when the message has no such field.
     */
    private static byte[] field(final byte[] message, final int number, final int wireType) {
        final int[] at = {0};
        while (message != null && at[0] < message.length) {
            final long tag = varint(message, at);
            final byte[] value;
            if ((tag & 7) == 0) {
                value = new byte[]{(byte) varint(message, at)};
            } else if ((tag & 7) == 2) {
                final int length = (int) varint(message, at);
                value = Arrays.copyOfRange(message, at[0], Math.min(message.length, at[0] + length));
                at[0] += length;
            } else {
                return null;
            }
            if (tag == ((long) number << 3 | wireType)) {
                return value;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------
    // The account's requests
    // ---------------------------------------------------------------------------------------

    private JsonObject subscribe(final Call call, final boolean subscribe) throws Refused {
        final JsonArray subscriptions = signedIn(call).getArray("subscriptions");
        final JsonArray channelIds = call.body.getArray("channelIds");
        if (channelIds.isEmpty()) {
            throw new Refused(400, "No channelIds");
        }
        final JsonArray actions = new JsonArray();
        for (final Object id : channelIds) {
            if (renderers.channel((String) id) == null) {
                throw new Refused(404, "No channel " + id);
            }
            subscriptions.remove(id);
            if (subscribe) {
                subscriptions.add(id);
            }
            actions.add(Renderers.obj("updateSubscribeButtonAction",
                    Renderers.obj("channelId", id, "subscribed", subscribe)));
        }
        return Renderers.obj("actions", actions);
    }

    /**
     * A video's rating ("like", "dislike" or "none"): liked videos are the LL playlist, newest
     * first. A playlist as target is saved to (like) or dropped from (none) the library.
     */
    private JsonObject rate(final Call call, final String rating) throws Refused {
        final JsonObject signedInAccount = signedIn(call);
        final JsonObject target = call.body.getObject("target");
        if (target.has("playlistId") && !rating.equals("dislike")) {
            final String id = target.getString("playlistId");
            if (renderers.playlist(id) == null) {
                throw new Refused(404, "No playlist " + id);
            }
            signedInAccount.getArray("savedPlaylists").remove(id);
            if (rating.equals("like")) {
                signedInAccount.getArray("savedPlaylists").add(id);
            }
            return new JsonObject();
        }
        final String videoId = target.getString("videoId");
        if (renderers.video(videoId) == null) {
            throw new Refused(404, "No video " + videoId);
        }
        final JsonArray likes = renderers.playlist("LL").getArray("videos");
        likes.remove(videoId);
        signedInAccount.getArray("dislikes").remove(videoId);
        if (rating.equals("like")) {
            likes.add(0, videoId);
        } else if (rating.equals("dislike")) {
            signedInAccount.getArray("dislikes").add(videoId);
        }
        return new JsonObject();
    }

    private JsonObject addToPlaylistOptions(final Call call) throws Refused {
        final JsonObject signedInAccount = signedIn(call);
        final JsonArray videoIds = call.body.getArray("videoIds");
        if (videoIds.isEmpty()) {
            throw new Refused(400, "No videoIds");
        }
        return renderers.addToPlaylistOptions(signedInAccount, videoIds);
    }

    private JsonObject createPlaylist(final Call call) throws Refused {
        final JsonObject signedInAccount = signedIn(call);
        final String title = call.body.getString("title", "").trim();
        if (title.isEmpty()) {
            throw new Refused(400, "No title");
        }
        final JsonArray videos = new JsonArray();
        for (final Object id : call.body.getArray("videoIds")) {
            if (renderers.video((String) id) == null) {
                throw new Refused(404, "No video " + id);
            }
            videos.add(id);
        }
        final String id = String.format("PLcreated%023d", ++createdPlaylists);
        data.getArray("playlists").add(Renderers.obj("id", id, "title", title,
                "channelId", signedInAccount.getString("channelId"), "privacy", "PRIVATE",
                "videos", videos));
        final JsonObject answer = Renderers.obj("playlistId", id);
        answer.put("actions", Renderers.arr(Renderers.toast("Saved to ", title)));
        return answer;
    }

    /** Adds and removes videos of one of the account's playlists (watch later too). */
    private JsonObject editPlaylist(final Call call) throws Refused {
        final JsonObject playlist = ownPlaylist(call.body.getString("playlistId"), call);
        final JsonArray videos = playlist.getArray("videos");
        final JsonArray actions = call.body.getArray("actions");
        if (actions.isEmpty()) {
            throw new Refused(400, "No actions");
        }
        String message = null;
        for (final Object item : actions) {
            final JsonObject action = (JsonObject) item;
            if ("ACTION_ADD_VIDEO".equals(action.getString("action"))) {
                final String videoId = action.getString("addedVideoId");
                if (renderers.video(videoId) == null) {
                    throw new Refused(404, "No video " + videoId);
                }
                if (!videos.contains(videoId)) {
                    videos.add(videoId);
                }
                message = "Saved to ";
            } else if ("ACTION_REMOVE_VIDEO_BY_VIDEO_ID".equals(action.getString("action"))) {
                videos.remove(action.getString("removedVideoId"));
                message = "Removed from ";
            } else {
                throw new Refused(400, "Unknown action " + action.getString("action"));
            }
        }
        final JsonObject answer = Renderers.obj("status", "STATUS_SUCCEEDED");
        answer.put("actions", Renderers.arr(Renderers.toast(message,
                playlist.getString("title"))));
        return answer;
    }

    private JsonObject deletePlaylist(final Call call) throws Refused {
        final String id = call.body.getString("playlistId", "");
        final JsonObject playlist = ownPlaylist(id, call);
        if (id.equals("WL") || id.equals("LL")) {
            throw new Refused(400, "This playlist cannot be deleted");
        }
        data.getArray("playlists").remove(playlist);
        account.getArray("savedPlaylists").remove(id);
        return new JsonObject();
    }

    /** Feedback tokens; the history's token (given with the history) clears the history. */
    private JsonObject feedback(final Call call) throws Refused {
        final JsonObject signedInAccount = signedIn(call);
        final JsonArray responses = new JsonArray();
        for (final Object token : call.body.getArray("feedbackTokens")) {
            final boolean clearsHistory = signedInAccount.getString("historyFeedbackToken").equals(token);
            if (clearsHistory) {
                signedInAccount.getArray("history").clear();
            }
            responses.add(Renderers.obj("isProcessed", clearsHistory));
        }
        return Renderers.obj("feedbackResponses", responses);
    }

    // ---------------------------------------------------------------------------------------
    // Playing a video
    // ---------------------------------------------------------------------------------------

    /** A video's details and its stream's address here; a video not in the data is unplayable. */
    private JsonObject player(final Call call) {
        final JsonObject video = renderers.video(call.body.getString("videoId", ""));
        if (video == null) {
            return Renderers.obj("playabilityStatus",
                    Renderers.obj("status", "ERROR", "reason", "Video unavailable"));
        }
        return renderers.player(video, call);
    }

    /**
     * A video's stream (GET videoplayback?id=<id>): a few bytes that stand for the media, which
     * nothing here decodes.
     */
    private void stream(final HttpExchange exchange) throws IOException {
        final String query = exchange.getRequestURI().getQuery();
        final JsonObject video = query == null || !query.startsWith("id=")
                ? null : renderers.video(query.substring("id=".length()));
        final byte[] bytes = video == null ? new byte[0]
                : ("stream of " + video.getString("id")).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "video/mp4");
        // The body is a short line of text naming the video, sent as video/mp4, where the real
        // site sends the video's media. A missing id or an unknown video gets 404 with no body at
        // all.
        exchange.sendResponseHeaders(video == null ? 404 : 200, video == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
