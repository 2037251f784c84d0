/*
 * Holds an iconType string and an optional iconBadgeRenderer; IconBadgeRenderer in turn holds an
 * Icon, so the two types can nest.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Icon{

    @SerializedName("iconBadgeRenderer")
    private IconBadgeRenderer iconBadgeRenderer;

    @SerializedName("iconType")
    private String iconType;

    public IconBadgeRenderer getIconBadgeRenderer(){
        return iconBadgeRenderer;
    }

    public String getIconType(){
        return iconType;
    }

}
