/*
 * Gson model for one image size; url is null when absent.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ThumbnailsItem {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
