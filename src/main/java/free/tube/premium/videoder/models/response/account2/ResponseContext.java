package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level context of a reply. Any of the four fields may be null if the response omits its key.
 */
public class ResponseContext {
    @SerializedName("mainAppWebResponseContext")
    private MainAppWebResponseContext mainAppWebResponseContext;
    /**
     * Gson builds a new list per parse. It is null, not empty, when the key is absent.
     */
    @SerializedName("serviceTrackingParams")
    private List<ServiceTrackingParamsItem> serviceTrackingParams;
    @SerializedName("visitorData")
    private String visitorData;
    @SerializedName("webResponseContextExtensionData")
    private WebResponseContextExtensionData webResponseContextExtensionData;

    public MainAppWebResponseContext getMainAppWebResponseContext() {
        return mainAppWebResponseContext;
    }

    public List<ServiceTrackingParamsItem> getServiceTrackingParams() {
        return serviceTrackingParams;
    }

    public String getVisitorData() {
        return visitorData;
    }

    public WebResponseContextExtensionData getWebResponseContextExtensionData() {
        return webResponseContextExtensionData;
    }
}
