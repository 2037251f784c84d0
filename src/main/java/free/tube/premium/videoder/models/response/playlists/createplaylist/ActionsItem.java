/*
 * Gson-mapped model of one entry in the create-playlist response's actions list. An entry can
 * carry a popup, a guide-section addition, an attestation command or only tracking params. Any key
 * that is absent from the JSON leaves its field null.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class ActionsItem {
    @SerializedName("openPopupAction")
    private OpenPopupAction openPopupAction;
    @SerializedName("clickTrackingParams")
    private String clickTrackingParams;
    @SerializedName("addToGuideSectionAction")
    private AddToGuideSectionAction addToGuideSectionAction;
    @SerializedName("runAttestationCommand")
    private RunAttestationCommand runAttestationCommand;

    public AddToGuideSectionAction getAddToGuideSectionAction() {
        return addToGuideSectionAction;
    }

    public String getClickTrackingParams() {
        return clickTrackingParams;
    }

    public OpenPopupAction getOpenPopupAction() {
        return openPopupAction;
    }

    public RunAttestationCommand getRunAttestationCommand() {
        return runAttestationCommand;
    }
}
