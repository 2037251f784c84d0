/*
 * Gson fills the metadata block of the create-playlist reply; each part is filled independently,
 * so any of them may be null while the others are set.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response metadata; every field is null when its key is missing.
 */
public class ResponseContext {
    @SerializedName("consistencyTokenJar")
    private ConsistencyTokenJar consistencyTokenJar;
    @SerializedName("mainAppWebResponseContext")
    private MainAppWebResponseContext mainAppWebResponseContext;
    /**
     * Keeps the JSON array order and is null, not an empty list, when the key is missing, so
     * iterate only after a null check.
     */
    @SerializedName("serviceTrackingParams")
    private List<ServiceTrackingParamsItem> serviceTrackingParams;
    @SerializedName("webResponseContextExtensionData")
    private WebResponseContextExtensionData webResponseContextExtensionData;

    public ConsistencyTokenJar getConsistencyTokenJar() {
        return consistencyTokenJar;
    }

    public MainAppWebResponseContext getMainAppWebResponseContext() {
        return mainAppWebResponseContext;
    }

    public List<ServiceTrackingParamsItem> getServiceTrackingParams() {
        return serviceTrackingParams;
    }

    public WebResponseContextExtensionData getWebResponseContextExtensionData() {
        return webResponseContextExtensionData;
    }
}
