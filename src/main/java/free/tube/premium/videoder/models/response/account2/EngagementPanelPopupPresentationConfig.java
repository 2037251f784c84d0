/*
 * Holds the "popupType" value as a raw string, null if absent; no mapping to fixed types happens
 * here.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class EngagementPanelPopupPresentationConfig{

    @SerializedName("popupType")
    private String popupType;

    public String getPopupType(){
        return popupType;
    }

}
