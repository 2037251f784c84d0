package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * The signal string is null when the key is absent.
 */
public class SignalAction {
    @SerializedName("signal")
    private String signal;

    public String getSignal() {
        return signal;
    }
}
