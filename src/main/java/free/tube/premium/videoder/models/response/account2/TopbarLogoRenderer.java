package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is optional. The strings and nested objects are null when their keys are missing.
 */
public class TopbarLogoRenderer {
    @SerializedName("iconImage")
    private IconImage iconImage;
    @SerializedName("tooltipText")
    private TooltipText tooltipText;
    @SerializedName("endpoint")
    private Endpoint endpoint;
    @SerializedName("trackingParams")
    private String trackingParams;
    @SerializedName("overrideEntityKey")
    private String overrideEntityKey;

    public Endpoint getEndpoint() {
        return endpoint;
    }

    public IconImage getIconImage() {
        return iconImage;
    }

    public String getOverrideEntityKey() {
        return overrideEntityKey;
    }

    public TooltipText getTooltipText() {
        return tooltipText;
    }

    public String getTrackingParams() {
        return trackingParams;
    }
}
