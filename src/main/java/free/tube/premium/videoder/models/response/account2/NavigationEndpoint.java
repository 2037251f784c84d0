package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class NavigationEndpoint {
    @SerializedName("browseEndpoint")
    private BrowseEndpoint browseEndpoint;
    @SerializedName("clickTrackingParams")
    private String clickTrackingParams;
    @SerializedName("urlEndpoint")
    private UrlEndpoint urlEndpoint;
    @SerializedName("createChannelEndpoint")
    private CreateChannelEndpoint createChannelEndpoint;
    @SerializedName("uploadEndpoint")
    private UploadEndpoint uploadEndpoint;
    /**
     * Same CommandMetadata type that MenuRequest, SearchEndpoint and ServiceEndpoint use.
     */
    @SerializedName("commandMetadata")
    private CommandMetadata commandMetadata;

    public BrowseEndpoint getBrowseEndpoint() {
        return browseEndpoint;
    }

    public String getClickTrackingParams() {
        return clickTrackingParams;
    }

    public UrlEndpoint getUrlEndpoint() {
        return urlEndpoint;
    }

    public UploadEndpoint getUploadEndpoint() {
        return uploadEndpoint;
    }

    public CreateChannelEndpoint getCreateChannelEndpoint() {
        return createChannelEndpoint;
    }

    public CommandMetadata getCommandMetadata() {
        return commandMetadata;
    }
}
