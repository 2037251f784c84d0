/*
 * Sends the POST requests behind the extractors' account pages. getJsonPostResponse sets JSON and,
 * when signed in, cookie and authorization headers, posts through the extractor library's
 * registered Downloader to the youtubei/v1 endpoint and parses the reply.
 * prepareDesktopJsonBuilder gives the request body's context with the visitor id placed in its
 * client object.
 */
package free.tube.premium.videoder.retrofit;

import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;

import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.JsonUtils;

/**
 * The extractors' requests for the account's own lists: posted like the library's, but signed in
 * with the saved cookies when there are any.
 */
public final class ExtractorUtils {

    private ExtractorUtils() {
    }

    public static JsonObject getJsonPostResponse(String endpoint, byte[] body,
                                                 Localization localization)
            throws IOException, ExtractionException {
        Map<String, List<String>> headers = new HashMap<>();
        headers.put("Content-Type", Collections.singletonList("application/json"));
        // Without the account cookie in the saved cookies, only Content-Type is sent and the
        // request goes unsigned.
        if (AppUtils.isLoggedIn()) {
            String cookies = AppUtils.getCookies();
            headers.put("x-origin", Collections.singletonList("https://www.youtube.com"));
            headers.put("cookie", Collections.singletonList(cookies));
            // The authorization is hashed from the same cookie string that goes in the cookie
            // header, read once above, so the two describe the same account.
            headers.put("authorization", Collections.singletonList(AppUtils.getAuthorization(cookies)));
        }
        // Because the URL starts with SITE_URL, DownloaderImpl, when it is the registered
        // Downloader, sends the call to Constants.apiUrl() instead.
        Response response = NewPipe.getDownloader().post(Constants.SITE_URL + "youtubei/v1/"
                + endpoint + "?key=" + YoutubeParsingHelper.getKey() + "&prettyPrint=false",
                headers, body, localization);
        // The library checks the response before parsing and throws when it is not usable, so this
        // method returns only parsed JSON.
        return JsonUtils.toJsonObject(YoutubeParsingHelper.getValidJsonResponseBody(response));
    }

    /** The library's desktop request body, with the visitor the site named earlier. */
    public static JsonBuilder<JsonObject> prepareDesktopJsonBuilder(Localization localization,
                                                                    ContentCountry contentCountry,
                                                                    String visitorData) {
        // done() finishes the library's desktop body, and only its context object is kept from it.
        JsonObject context = YoutubeParsingHelper.prepareDesktopJsonBuilder(localization,
                contentCountry).done().getObject("context");
        // put overwrites any visitorData the library set; a null visitorData is stored as a JSON
        // null.
        context.getObject("client").put("visitorData", visitorData);
        // The builder is returned open so callers add their own keys beside context before calling
        // done().
        return JsonObject.builder().object("context", context);
    }
}
