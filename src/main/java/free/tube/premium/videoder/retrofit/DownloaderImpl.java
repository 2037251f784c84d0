/*
 * Carries each extractor request over one OkHttp client shared by all calls. The URL is redirected
 * when it starts with the site's address, the body and every header value are copied across, and
 * the reply comes back as code, message and body text.
 */
package free.tube.premium.videoder.retrofit;

import free.tube.premium.videoder.util.Constants;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;

/**
 * The extractors' Downloader, over OkHttp. Requests for the site's address go to
 * Constants.apiUrl(), the same place RestApi calls go.
 */
public final class DownloaderImpl extends Downloader {
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public Response execute(Request request) throws IOException {
        String url = request.url();
        // SITE_URL ends in a slash, so SITE_URL + "watch?v=x" becomes apiUrl() + "watch?v=x"; with
        // the property unset apiUrl() is SITE_URL and the URL is unchanged.
        if (url.startsWith(Constants.SITE_URL)) {
            url = Constants.apiUrl() + url.substring(Constants.SITE_URL.length());
        }
        // No data gives no body, as OkHttp requires for GET; the null media type adds no
        // Content-Type of its own, leaving that to the request headers.
        RequestBody body = request.dataToSend() == null
                ? null : RequestBody.create(null, request.dataToSend());
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(url)
                .method(request.httpMethod(), body);
        // addHeader rather than header, so each value of a repeated header is sent instead of only
        // the last.
        for (Map.Entry<String, List<String>> header : request.headers().entrySet()) {
            for (String value : header.getValue()) {
                builder.addHeader(header.getKey(), value);
            }
        }
        // try-with-resources closes the response after its body has been read into a string.
        try (okhttp3.Response response = client.newCall(builder.build()).execute()) {
            ResponseBody responseBody = response.body();
            return new Response(response.code(), response.message(),
                    responseBody == null ? null : responseBody.string());
        }
    }
}
