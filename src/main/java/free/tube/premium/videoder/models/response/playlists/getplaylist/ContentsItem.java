/*
 * One content entry; getAddToPlaylistRenderer returns null for entries that lack an
 * addToPlaylistRenderer key in the JSON.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class ContentsItem {
    @SerializedName("addToPlaylistRenderer")
    private AddToPlaylistRenderer addToPlaylistRenderer;

    public AddToPlaylistRenderer getAddToPlaylistRenderer() {
        return addToPlaylistRenderer;
    }
}
