/*
 * Gson model for a compact link JSON object: a title, a style string, tracking params and a
 * navigationEndpoint object, each filled from the key of the same name.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class CompactLinkRenderer{

    @SerializedName("navigationEndpoint")
    private NavigationEndpoint navigationEndpoint;

    /**
     * Style is a raw string; whatever value the JSON sends is kept as is, with no check against
     * fixed values.
     */
    @SerializedName("style")
    private String style;

    @SerializedName("title")
    private Title title;

    @SerializedName("trackingParams")
    private String trackingParams;

    public NavigationEndpoint getNavigationEndpoint(){
        return navigationEndpoint;
    }

    public String getStyle(){
        return style;
    }

    public Title getTitle(){
        return title;
    }

    public String getTrackingParams(){
        return trackingParams;
    }

}
