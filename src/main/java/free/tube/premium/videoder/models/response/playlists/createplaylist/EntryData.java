/*
 * Single-field wrapper; getGuideEntryData returns null when the guideEntryData key is absent from
 * the JSON.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class EntryData {
    @SerializedName("guideEntryData")
    private GuideEntryData guideEntryData;

    public GuideEntryData getGuideEntryData() {
        return guideEntryData;
    }
}
