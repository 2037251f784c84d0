package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tooltip runs; null when the JSON has no "runs" key.
 */
public class TooltipText {
    /**
     * An empty runs array gives an empty list, not null.
     */
    @SerializedName("runs")
    private List<RunsItem> runs;

    public List<RunsItem> getRuns() {
        return runs;
    }
}
