package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson leaves notificationCount at 0 when the key is absent, so 0 can mean either no unseen items
 * or no data.
 */
public class NotificationTopbarButtonRenderer {
    @SerializedName("icon")
    private Icon icon;
    @SerializedName("menuRequest")
    private MenuRequest menuRequest;
    @SerializedName("style")
    private String style;
    @SerializedName("tooltip")
    private String tooltip;
    @SerializedName("trackingParams")
    private String trackingParams;
    @SerializedName("accessibility")
    private Accessibility accessibility;
    /**
     * The list is null when the key is missing, and its elements are bound as plain strings.
     */
    @SerializedName("handlerDatas")
    private List<String> handlerDatas;
    /**
     * The int is read as a JSON number. A value outside int range or a non-numeric value makes
     * Gson throw during parsing.
     */
    @SerializedName("notificationCount")
    private int notificationCount;
    @SerializedName("updateUnseenCountEndpoint")
    private UpdateUnseenCountEndpoint updateUnseenCountEndpoint;


    public Icon getIcon() {
        return icon;
    }

    public MenuRequest getMenuRequest() {
        return menuRequest;
    }

    public String getStyle() {
        return style;
    }

    public String getTooltip() {
        return tooltip;
    }

    public String getTrackingParams() {
        return trackingParams;
    }

    public Accessibility getAccessibility() {
        return accessibility;
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    public List<String> getHandlerDatas() {
        return handlerDatas;
    }

    public UpdateUnseenCountEndpoint getUpdateUnseenCountEndpoint() {
        return updateUnseenCountEndpoint;
    }
}
