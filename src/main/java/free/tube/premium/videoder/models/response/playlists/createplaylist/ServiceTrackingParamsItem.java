package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ParamsItem has no import, so it must live in this same package.
 */
public class ServiceTrackingParamsItem {
    @SerializedName("service")
    private String service;
    @SerializedName("params")
    private List<ParamsItem> params;

    public List<ParamsItem> getParams() {
        return params;
    }

    public String getService() {
        return service;
    }
}
