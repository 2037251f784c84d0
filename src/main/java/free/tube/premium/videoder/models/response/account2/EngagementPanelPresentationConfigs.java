/*
 * Wraps a single "engagementPanelPopupPresentationConfig" object, so reading the popup type takes
 * two getter calls: getEngagementPanelPopupPresentationConfig, then getPopupType.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class EngagementPanelPresentationConfigs{

    @SerializedName("engagementPanelPopupPresentationConfig")
    private EngagementPanelPopupPresentationConfig engagementPanelPopupPresentationConfig;

    public EngagementPanelPopupPresentationConfig getEngagementPanelPopupPresentationConfig(){
        return engagementPanelPopupPresentationConfig;
    }

}
