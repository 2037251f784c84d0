/*
 * Chains an actions entry down to the popup that holds the notification text.
 */
package free.tube.premium.videoder.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

/**
 * popup is null when absent.
 */
public class OpenPopupAction {
    @SerializedName("popup")
    private Popup popup;

    public Popup getPopup() {
        return popup;
    }
}
