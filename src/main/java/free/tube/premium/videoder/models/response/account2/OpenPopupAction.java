package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class OpenPopupAction {
    @SerializedName("popup")
    private Popup popup;
    @SerializedName("popupType")
    private String popupType;
    /**
     * A primitive, so it reads as false when the key is missing.
     */
    @SerializedName("beReused")
    private boolean beReused;

    public Popup getPopup() {
        return popup;
    }

    public String getPopupType() {
        return popupType;
    }

    public boolean isBeReused() {
        return beReused;
    }
}
