package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * All three configuration objects are optional and each getter may return null.
 */
public class ShowEngagementPanelEndpoint {
    @SerializedName("engagementPanelPresentationConfigs")
    private EngagementPanelPresentationConfigs engagementPanelPresentationConfigs;
    @SerializedName("globalConfiguration")
    private GlobalConfiguration globalConfiguration;
    @SerializedName("identifier")
    private Identifier identifier;

    public EngagementPanelPresentationConfigs getEngagementPanelPresentationConfigs() {
        return engagementPanelPresentationConfigs;
    }

    public GlobalConfiguration getGlobalConfiguration() {
        return globalConfiguration;
    }

    public Identifier getIdentifier() {
        return identifier;
    }
}
