package free.tube.premium.videoder.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the response's actions list; openPopupAction is null for other action kinds.
 */
public class ActionsItem {
    /**
     * Reaching the message takes several nullable hops: popup, renderer, response text, then runs.
     */
    @SerializedName("openPopupAction")
    private OpenPopupAction openPopupAction;

    public OpenPopupAction getOpenPopupAction() {
        return openPopupAction;
    }
}
