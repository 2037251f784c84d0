/*
 * Names a playlist by its id together with the add or remove actions of one edit.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaylistEditEndpoint {
    @SerializedName("playlistId")
    private String playlistId;
    /**
     * The edit's actions; null when absent.
     */
    @SerializedName("actions")
    private List<ActionsItem> actions;

    public List<ActionsItem> getActions() {
        return actions;
    }

    /**
     * Null when playlistId is missing from the JSON.
     */
    public String getPlaylistId() {
        return playlistId;
    }
}
