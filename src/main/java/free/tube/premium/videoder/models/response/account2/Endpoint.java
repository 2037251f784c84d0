/*
 * Gson model for an endpoint JSON object combining a browseEndpoint, click tracking params and
 * command metadata. It shares the CommandMetadata type with Command, so both reach
 * webCommandMetadata through the same getter chain.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Endpoint{

    @SerializedName("browseEndpoint")
    private BrowseEndpoint browseEndpoint;

    @SerializedName("clickTrackingParams")
    private String clickTrackingParams;

    @SerializedName("commandMetadata")
    private CommandMetadata commandMetadata;

    public BrowseEndpoint getBrowseEndpoint(){
        return browseEndpoint;
    }

    public String getClickTrackingParams(){
        return clickTrackingParams;
    }

    public CommandMetadata getCommandMetadata(){
        return commandMetadata;
    }


}
