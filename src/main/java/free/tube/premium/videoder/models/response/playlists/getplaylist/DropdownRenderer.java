/*
 * A dropdown with a label and a list of EntriesItem, each wrapping a privacy option; entries is
 * null when the key is missing.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DropdownRenderer {
    @SerializedName("label")
    private String label;
    @SerializedName("entries")
    private List<EntriesItem> entries;

    public List<EntriesItem> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }
}
