package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * The boolean defaults to false and both strings to null whenever their keys are missing from the
 * JSON.
 */
public class MultiPageMenuRenderer {
    @SerializedName("showLoadingSpinner")
    private boolean showLoadingSpinner;
    @SerializedName("style")
    private String style;
    @SerializedName("trackingParams")
    private String trackingParams;

    public String getStyle() {
        return style;
    }

    public String getTrackingParams() {
        return trackingParams;
    }

    public boolean isShowLoadingSpinner() {
        return showLoadingSpinner;
    }
}
