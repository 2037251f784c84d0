/*
 * Maps an attestation command as an engagement type string and a list of IdsItem; ids is null when
 * the key is absent.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RunAttestationCommand {
    @SerializedName("ids")
    private List<IdsItem> ids;
    @SerializedName("engagementType")
    private String engagementType;

    public String getEngagementType() {
        return engagementType;
    }

    public List<IdsItem> getIds() {
        return ids;
    }
}
