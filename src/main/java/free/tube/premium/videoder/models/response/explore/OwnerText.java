package free.tube.premium.videoder.models.response.explore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The channel as runs; null when the JSON has no "runs" key.
 */
public class OwnerText {
    /**
     * Runs keep the JSON order; each run carries its own link, if it has one.
     */
    @SerializedName("runs")
    private List<RunsItem> runs;

    public List<RunsItem> getRuns() {
        return runs;
    }
}
