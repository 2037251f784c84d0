package free.tube.premium.videoder.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level type for the edit-playlist reply. Nothing is validated: status and actions are null
 * when the server omits them.
 */
public class AddToPlaylistResponse {
    /**
     * Actions keep the JSON order; an empty array gives an empty list.
     */
    @SerializedName("actions")
    private List<ActionsItem> actions;
    /**
     * Kept as raw text with no enum or check applied, so compare it as a string.
     */
    @SerializedName("status")
    private String status;

    public List<ActionsItem> getActions() {
        return actions;
    }

    public String getStatus() {
        return status;
    }
}
