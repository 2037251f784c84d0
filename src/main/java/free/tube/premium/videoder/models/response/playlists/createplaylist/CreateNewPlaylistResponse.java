/*
 * Top-level Gson model of the create-playlist reply, holding the new playlistId, tracking params,
 * the response context and a list of ActionsItem. Callers reach the guide entry by going from
 * actions to addToGuideSectionAction, then items, then guideEntryRenderer, and must null-check
 * each step.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateNewPlaylistResponse {
    @SerializedName("playlistId")
    private String playlistId;
    @SerializedName("trackingParams")
    private String trackingParams;
    @SerializedName("responseContext")
    private ResponseContext responseContext;
    @SerializedName("actions")
    private List<ActionsItem> actions;

    public List<ActionsItem> getActions() {
        return actions;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public ResponseContext getResponseContext() {
        return responseContext;
    }

    public String getTrackingParams() {
        return trackingParams;
    }
}
