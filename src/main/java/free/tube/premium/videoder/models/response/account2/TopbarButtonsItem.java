package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * Each button item normally holds one of four renderer kinds. Callers check every getter for null
 * to find which one is set.
 */
public class TopbarButtonsItem {
    @SerializedName("topbarMenuButtonRenderer")
    private TopbarMenuButtonRenderer topbarMenuButtonRenderer;
    @SerializedName("iconBadgeTopbarButtonRenderer")
    private IconBadgeTopbarButtonRenderer iconBadgeTopbarButtonRenderer;
    @SerializedName("notificationTopbarButtonRenderer")
    private NotificationTopbarButtonRenderer notificationTopbarButtonRenderer;
    @SerializedName("buttonRenderer")
    private ButtonRenderer buttonRenderer;

    public ButtonRenderer getButtonRenderer() {
        return buttonRenderer;
    }

    public IconBadgeTopbarButtonRenderer getIconBadgeTopbarButtonRenderer() {
        return iconBadgeTopbarButtonRenderer;
    }

    public NotificationTopbarButtonRenderer getNotificationTopbarButtonRenderer() {
        return notificationTopbarButtonRenderer;
    }

    public TopbarMenuButtonRenderer getTopbarMenuButtonRenderer() {
        return topbarMenuButtonRenderer;
    }
}
