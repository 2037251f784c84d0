package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class MenuRequest {
    @SerializedName("clickTrackingParams")
    private String clickTrackingParams;
    @SerializedName("commandMetadata")
    private CommandMetadata commandMetadata;
    /**
     * Null when the JSON has no signalServiceEndpoint key, so check it before reading actions.
     */
    @SerializedName("signalServiceEndpoint")
    private SignalServiceEndpoint signalServiceEndpoint;

    public String getClickTrackingParams() {
        return clickTrackingParams;
    }

    public CommandMetadata getCommandMetadata() {
        return commandMetadata;
    }

    public SignalServiceEndpoint getSignalServiceEndpoint() {
        return signalServiceEndpoint;
    }
}
