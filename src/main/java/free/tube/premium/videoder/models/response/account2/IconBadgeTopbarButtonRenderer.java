/*
 * Gson model for a top-bar button with an icon badge: accessibility data, icon, badge entity key,
 * click action, tooltip and tracking params, each read from the key of the same name. It carries
 * the same iconBadgeEntityKey string as IconBadgeRenderer, but as a flat field rather than through
 * a nested renderer.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class IconBadgeTopbarButtonRenderer{

    @SerializedName("accessibilityData")
    private AccessibilityData accessibilityData;

    @SerializedName("icon")
    private Icon icon;

    @SerializedName("iconBadgeEntityKey")
    private String iconBadgeEntityKey;

    /**
     * Null when the JSON has no "onClick" key.
     */
    @SerializedName("onClick")
    private OnClick onClick;

    @SerializedName("tooltip")
    private String tooltip;

    @SerializedName("trackingParams")
    private String trackingParams;

    public AccessibilityData getAccessibilityData(){
        return accessibilityData;
    }

    public Icon getIcon(){
        return icon;
    }

    public String getIconBadgeEntityKey(){
        return iconBadgeEntityKey;
    }

    public OnClick getOnClick(){
        return onClick;
    }

    public String getTooltip(){
        return tooltip;
    }

    public String getTrackingParams(){
        return trackingParams;
    }

}
