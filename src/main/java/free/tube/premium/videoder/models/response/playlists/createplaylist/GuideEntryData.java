/*
 * Carries the guideEntryId string nested under EntryData; null when the key is absent.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class GuideEntryData {
    @SerializedName("guideEntryId")
    private String guideEntryId;

    public String getGuideEntryId() {
        return guideEntryId;
    }
}
