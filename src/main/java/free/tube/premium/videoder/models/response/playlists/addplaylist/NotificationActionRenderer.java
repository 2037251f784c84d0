/*
 * Gson model for the notification inside the edit-playlist reply's popup; responseText is null
 * when absent.
 */
package free.tube.premium.videoder.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class NotificationActionRenderer {
    @SerializedName("responseText")
    private ResponseText responseText;

    public ResponseText getResponseText() {
        return responseText;
    }
}
