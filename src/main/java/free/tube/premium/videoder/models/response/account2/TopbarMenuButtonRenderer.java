package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * Every field may be null when absent. The avatar and accessibility objects in particular are
 * bound only if present.
 */
public class TopbarMenuButtonRenderer {
    @SerializedName("menuRequest")
    private MenuRequest menuRequest;
    @SerializedName("avatar")
    private Avatar avatar;
    @SerializedName("tooltip")
    private String tooltip;
    @SerializedName("trackingParams")
    private String trackingParams;
    @SerializedName("accessibility")
    private Accessibility accessibility;

    public Accessibility getAccessibility() {
        return accessibility;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public MenuRequest getMenuRequest() {
        return menuRequest;
    }

    public String getTooltip() {
        return tooltip;
    }

    public String getTrackingParams() {
        return trackingParams;
    }
}
