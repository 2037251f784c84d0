/*
 * Lists the offered playlists as PlaylistsItem entries next to ActionsItem entries; both lists are
 * null rather than empty when absent.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddToPlaylistRenderer {
    @SerializedName("playlists")
    private List<PlaylistsItem> playlists;
    @SerializedName("actions")
    private List<ActionsItem> actions;

    public List<ActionsItem> getActions() {
        return actions;
    }

    public List<PlaylistsItem> getPlaylists() {
        return playlists;
    }
}
