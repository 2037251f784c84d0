package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The actions list is null when the key is missing, and the signal string is null likewise.
 */
public class SignalServiceEndpoint {
    @SerializedName("actions")
    private List<ActionsItem> actions;
    @SerializedName("signal")
    private String signal;

    public List<ActionsItem> getActions() {
        return actions;
    }

    public String getSignal() {
        return signal;
    }
}
