/*
 * Pairs a popup payload with a popupType string; the type is kept as raw text and is not mapped to
 * an enum here.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class OpenPopupAction {
    @SerializedName("popup")
    private Popup popup;
    @SerializedName("popupType")
    private String popupType;

    public Popup getPopup() {
        return popup;
    }

    public String getPopupType() {
        return popupType;
    }
}
