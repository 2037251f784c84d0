package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * Both fields are optional in the JSON and each stays null when its key is absent.
 */
public class OnClick {
    @SerializedName("clickTrackingParams")
    private String clickTrackingParams;
    @SerializedName("showEngagementPanelEndpoint")
    private ShowEngagementPanelEndpoint showEngagementPanelEndpoint;

    public String getClickTrackingParams() {
        return clickTrackingParams;
    }

    public ShowEngagementPanelEndpoint getShowEngagementPanelEndpoint() {
        return showEngagementPanelEndpoint;
    }
}
