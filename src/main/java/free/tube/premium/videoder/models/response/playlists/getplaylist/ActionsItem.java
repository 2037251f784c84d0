package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

/**
 * Shares its simple name with the createplaylist ActionsItem but maps different keys. Imports must
 * name the right package.
 */
public class ActionsItem {
    @SerializedName("addedVideoId")
    private String addedVideoId;
    @SerializedName("action")
    private String action;
    @SerializedName("addToPlaylistCreateRenderer")
    private AddToPlaylistCreateRenderer addToPlaylistCreateRenderer;
    @SerializedName("removedVideoId")
    private String removedVideoId;

    public String getAction() {
        return action;
    }

    public AddToPlaylistCreateRenderer getAddToPlaylistCreateRenderer() {
        return addToPlaylistCreateRenderer;
    }

    public String getAddedVideoId() {
        return addedVideoId;
    }

    public String getRemovedVideoId() {
        return removedVideoId;
    }
}
