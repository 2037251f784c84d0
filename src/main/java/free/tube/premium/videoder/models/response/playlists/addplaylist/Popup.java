/*
 * Gson model for the popup of an edit-playlist action; only the notification renderer is mapped,
 * so other popup kinds read as null.
 */
package free.tube.premium.videoder.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class Popup {
    @SerializedName("notificationActionRenderer")
    private NotificationActionRenderer notificationActionRenderer;

    public NotificationActionRenderer getNotificationActionRenderer() {
        return notificationActionRenderer;
    }
}
