/*
 * Pairs one service name with its list of ParamsItem entries; both come straight from the JSON and
 * are null when missing.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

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
