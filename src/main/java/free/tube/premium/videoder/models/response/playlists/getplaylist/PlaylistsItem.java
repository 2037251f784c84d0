/*
 * One entry of AddToPlaylistRenderer.playlists; getPlaylistAddToOptionRenderer returns null when
 * the entry lacks that key.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class PlaylistsItem {
    @SerializedName("playlistAddToOptionRenderer")
    private PlaylistAddToOptionRenderer playlistAddToOptionRenderer;

    public PlaylistAddToOptionRenderer getPlaylistAddToOptionRenderer() {
        return playlistAddToOptionRenderer;
    }
}
