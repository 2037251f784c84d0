/*
 * Text that can arrive as one simpleText string or as runs; either field is null when its key is
 * absent, so check both.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Label {
    @SerializedName("simpleText")
    private String simpleText;
    @SerializedName("runs")
    private List<RunsItem> runs;

    public List<RunsItem> getRuns() {
        return runs;
    }

    public String getSimpleText() {
        return simpleText;
    }
}
