/*
 * Content of the popup in an OpenPopupAction: a ResponseText that holds the message as a list of
 * runs, plus a tracking string, each null when absent.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class NotificationActionRenderer {
    @SerializedName("responseText")
    private ResponseText responseText;
    @SerializedName("trackingParams")
    private String trackingParams;

    public ResponseText getResponseText() {
        return responseText;
    }

    public String getTrackingParams() {
        return trackingParams;
    }
}
