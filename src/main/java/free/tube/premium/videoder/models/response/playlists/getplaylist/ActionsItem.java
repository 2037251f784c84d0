package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

/**
 * One add or remove action of a playlist edit, or the create-playlist form; unset keys stay null.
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
