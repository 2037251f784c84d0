/*
 * Wraps one engagementPanelSectionListRenderer; GlobalConfiguration reaches it through
 * getInitialState, and from there the chain continues to Content and Identifier.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class InitialState{

    @SerializedName("engagementPanelSectionListRenderer")
    private EngagementPanelSectionListRenderer engagementPanelSectionListRenderer;

    public EngagementPanelSectionListRenderer getEngagementPanelSectionListRenderer(){
        return engagementPanelSectionListRenderer;
    }

}
