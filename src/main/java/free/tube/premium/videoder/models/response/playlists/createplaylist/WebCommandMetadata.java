/*
 * Gson model for a command's API path; sendPost is a primitive, so a missing key reads as false,
 * while apiUrl reads as null.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class WebCommandMetadata {
    @SerializedName("apiUrl")
    private String apiUrl;
    @SerializedName("sendPost")
    private boolean sendPost;

    public String getApiUrl() {
        return apiUrl;
    }

    public boolean isSendPost() {
        return sendPost;
    }
}
