package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Groups params under a service name. Both fields are null when missing.
 */
public class ServiceTrackingParamsItem {
    @SerializedName("params")
    private List<ParamsItem> params;
    @SerializedName("service")
    private String service;

    public List<ParamsItem> getParams() {
        return params;
    }

    public String getService() {
        return service;
    }
}
