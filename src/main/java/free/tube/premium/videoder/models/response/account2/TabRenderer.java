package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * selected defaults to false when the key is missing. content stays null when absent.
 */
public class TabRenderer {
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("trackingParams")
    private String trackingParams;
    @SerializedName("content")
    private Content content;

    public Content getContent() {
        return content;
    }

    public String getTrackingParams() {
        return trackingParams;
    }

    public boolean isSelected() {
        return selected;
    }
}
