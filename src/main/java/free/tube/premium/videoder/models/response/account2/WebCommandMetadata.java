package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * The API path or page url of a command; either is null when absent.
 */
public class WebCommandMetadata {
    /**
     * Each is read on its own; neither one falls back to the other when it is null.
     */
    @SerializedName("apiUrl")
    private String apiUrl;
    @SerializedName("url")
    private String url;

    public String getApiUrl() {
        return apiUrl;
    }

    public String getUrl() {
        return url;
    }
}
