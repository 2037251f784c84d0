/*
 * Gson copies the search box's request domain and language as raw strings; nothing checks their
 * form, so any value passes through unchanged.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * Search box settings; the strings are null when absent.
 */
public class WebSearchboxConfig {
    @SerializedName("requestDomain")
    private String requestDomain;
    @SerializedName("requestLanguage")
    private String requestLanguage;

    public String getRequestDomain() {
        return requestDomain;
    }

    public String getRequestLanguage() {
        return requestLanguage;
    }
}
