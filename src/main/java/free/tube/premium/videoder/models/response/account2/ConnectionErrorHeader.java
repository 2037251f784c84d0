/*
 * Text split into a "runs" array of RunsItem entries, the same shape as BodyText and HeaderText.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConnectionErrorHeader {
    @SerializedName("runs")
    private List<RunsItem> runs ;
    public List<RunsItem> getRuns (){
        return runs;
    }

}
