package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * Same shape as MenuRequest. Each nested object is null unless its key appears.
 */
public class ServiceEndpoint {
    @SerializedName("clickTrackingParams")
    private String clickTrackingParams;
    @SerializedName("commandMetadata")
    private CommandMetadata commandMetadata;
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
