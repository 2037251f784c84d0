/*
 * Root of this model tree for an account info JSON reply: Gson fills each field from the top-level
 * key named in its annotation ("contents", "responseContext", "sidebar", "topbar",
 * "trackingParams"). Callers then descend through the getters into the nested types, such as
 * getContents then getTwoColumnBrowseResultsRenderer.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class AccountInfoResponse{

    @SerializedName("contents")
    private Contents contents;

    @SerializedName("responseContext")
    private ResponseContext responseContext;

    @SerializedName("sidebar")
    private Sidebar sidebar;

    @SerializedName("topbar")
    private Topbar topbar;

    /**
     * Kept as the raw JSON string; nothing here parses or checks it.
     */
    @SerializedName("trackingParams")
    private String trackingParams;

    public Contents getContents(){
        return contents;
    }

    public ResponseContext getResponseContext(){
        return responseContext;
    }

    public Sidebar getSidebar(){
        return sidebar;
    }

    public Topbar getTopbar(){
        return topbar;
    }

    public String getTrackingParams(){
        return trackingParams;
    }

}
