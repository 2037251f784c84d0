/*
 * One id pair inside the ids list of RunAttestationCommand: a playlist id and an external channel
 * id, either null when its key is missing.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class IdsItem {
    @SerializedName("playlistId")
    private String playlistId;
    @SerializedName("externalChannelId")
    private String externalChannelId;

    public String getExternalChannelId() {
        return externalChannelId;
    }

    public String getPlaylistId() {
        return playlistId;
    }
}
