/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.services.youtube;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.utils.JsonUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Talks to the site's web API (youtubei/v1) and reads the pieces its JSON answers share. */
public final class YoutubeParsingHelper {
    public static final String YOUTUBEI_V1_URL = "https://www.youtube.com/youtubei/v1/";
    /** The web client the request bodies name; its key is the one the app's RestApi sends. */
    private static final String CLIENT_NAME = "WEB";
    private static final String CLIENT_VERSION = "2.20240101.00.00";
    private static final String KEY = "YOUR_API_KEY";

    private YoutubeParsingHelper() {
    }

    public static String getKey() {
        return KEY;
    }

    /**
     * A request body whose root object is still open, so that callers can add their own values
     * and call done(): {"context": {"client": {clientName, clientVersion, hl, gl}}}.
     */
    public static JsonBuilder<JsonObject> prepareDesktopJsonBuilder(
            final Localization localization, final ContentCountry contentCountry) {
        return JsonObject.builder()
                .object("context")
                    .object("client")
                        .value("clientName", CLIENT_NAME)
                        .value("clientVersion", CLIENT_VERSION)
                        .value("hl", localization.getLanguageCode())
                        .value("gl", contentCountry.getCountryCode())
                    .end()
                .end();
    }

    /** Posts a JSON body to youtubei/v1/<endpoint> through NewPipe's Downloader. */
    public static JsonObject getJsonPostResponse(final String endpoint, final byte[] body,
                                                 final Localization localization)
            throws IOException, ExtractionException {
        final Map<String, List<String>> headers = new HashMap<>();
        headers.put("Content-Type", Collections.singletonList("application/json"));
        final Response response = NewPipe.getDownloader().post(YOUTUBEI_V1_URL + endpoint
                + "?key=" + getKey() + "&prettyPrint=false", headers, body, localization);
        return JsonUtils.toJsonObject(getValidJsonResponseBody(response));
    }

    /** The body of a successful answer; an HTTP error throws. */
    public static String getValidJsonResponseBody(final Response response)
            throws ExtractionException {
        // Every code of 400 or more gives a plain ExtractionException here. The library throws
        // ContentNotAvailableException for a 404.
        if (response.responseCode() >= 400) {
            throw new ExtractionException("The site answered " + response.responseCode() + " "
                    + response.responseMessage());
        }
        return response.responseBody();
    }

    /**
     * The Page that goes on after a list of renderers, from the continuationItemRenderer at its
     * end; null when there is none.
     */
    public static Page getContinuationPage(final JsonArray items, final Localization localization,
                                           final ContentCountry contentCountry) {
        if (items.isEmpty() || !items.getObject(items.size() - 1).has("continuationItemRenderer")) {
            return null;
        }
        final String token = items.getObject(items.size() - 1)
                .getObject("continuationItemRenderer").getObject("continuationEndpoint")
                .getObject("continuationCommand").getString("token");
        final byte[] body = JsonWriter.string(prepareDesktopJsonBuilder(localization,
                contentCountry).value("continuation", token).done())
                .getBytes(StandardCharsets.UTF_8);
        return new Page(YOUTUBEI_V1_URL + "browse?key=" + getKey() + "&prettyPrint=false", body);
    }

    /** The items a continuation answer appends. */
    public static JsonArray getContinuationItems(final JsonObject continuationResponse) {
        return continuationResponse.getArray("onResponseReceivedActions").getObject(0)
                .getObject("appendContinuationItemsAction").getArray("continuationItems");
    }

    /** The text of a text object: its simpleText, or its runs joined; null if it has neither. */
    public static String getTextFromObject(final JsonObject textObject) {
        if (textObject == null || textObject.isEmpty()) {
            return null;
        }
        if (textObject.has("simpleText")) {
            return textObject.getString("simpleText");
        }
        final JsonArray runs = textObject.getArray("runs", new JsonArray());
        if (runs.isEmpty()) {
            return null;
        }
        final StringBuilder text = new StringBuilder();
        for (final Object run : runs) {
            text.append(((JsonObject) run).getString("text", ""));
        }
        return text.toString();
    }

    /** The text under a key, which the site gives either as a string or as a text object. */
    public static String getTextAtKey(final JsonObject object, final String key) {
        if (object.isString(key)) {
            return object.getString(key);
        }
        return getTextFromObject(object.getObject(key));
    }

    /** Thumbnail URLs may come without a scheme ("//i.ytimg.com/..."). */
    public static String fixThumbnailUrl(final String thumbnailUrl) {
        return thumbnailUrl.startsWith("//") ? "https:" + thumbnailUrl : thumbnailUrl;
    }

    /** The largest (last) thumbnail of an item renderer. */
    public static String getThumbnailUrlFromInfoItem(final JsonObject infoItem)
            throws ParsingException {
        final JsonArray thumbnails = infoItem.getObject("thumbnail", new JsonObject())
                .getArray("thumbnails", new JsonArray());
        if (thumbnails.isEmpty()) {
            throw new ParsingException("Could not get thumbnail url");
        }
        return fixThumbnailUrl(thumbnails.getObject(thumbnails.size() - 1).getString("url"));
    }
}
