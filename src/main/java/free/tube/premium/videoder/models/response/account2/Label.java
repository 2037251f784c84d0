package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the text as a list of runs. It is null, not empty, when the JSON has no "runs" key.
 */
public class Label {
    @SerializedName("runs")
    private List<RunsItem> runs;

    public List<RunsItem> getRuns() {
        return runs;
    }
}
