/*
 * Gson model for text split into a "runs" array, each element mapped to a RunsItem.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BodyText{

    @SerializedName("runs")
    private List<RunsItem> runs ;
    public List<RunsItem> getRuns(){
        return runs;
    }
}
