/*
 * Gson model for a command JSON object that pairs click tracking params and command metadata with
 * a signalServiceEndpoint; ButtonRenderer reaches it through getCommand.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Command{

    /**
     * Opaque string passed through unparsed, null when absent.
     */
    @SerializedName("clickTrackingParams")
    private String clickTrackingParams;

    @SerializedName("commandMetadata")
    private CommandMetadata commandMetadata;

    @SerializedName("signalServiceEndpoint")
    private SignalServiceEndpoint signalServiceEndpoint;

    public String getClickTrackingParams(){
        return clickTrackingParams;
    }

    public CommandMetadata getCommandMetadata(){
        return commandMetadata;
    }

    public SignalServiceEndpoint getSignalServiceEndpoint(){
        return signalServiceEndpoint;
    }

}
