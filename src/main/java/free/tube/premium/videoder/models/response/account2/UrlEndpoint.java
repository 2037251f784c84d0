package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model; url is null when absent.
 */
public class UrlEndpoint {
    /**
     * Kept as sent; nothing here parses or checks the url.
     */
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
