/*
 * Holds the video ids as plain strings; the list is null, not empty, when videoIds is absent.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreatePlaylistServiceEndpoint {

    @SerializedName("videoIds")
    private List<String> videoIds;

    public List<String> getVideoIds() {
        return videoIds;
    }
}
