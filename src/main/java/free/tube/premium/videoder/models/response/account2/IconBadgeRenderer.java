/*
 * Gson model for a badged icon: an inner Icon, the badge entity key and tracking params. Because
 * Icon can itself hold an IconBadgeRenderer, the nesting depth follows whatever the JSON contains.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class IconBadgeRenderer{

    @SerializedName("icon")
    private Icon icon;

    @SerializedName("iconBadgeEntityKey")
    private String iconBadgeEntityKey;

    @SerializedName("trackingParams")
    private String trackingParams;

    public Icon getIcon(){
        return icon;
    }

    public String getIconBadgeEntityKey(){
        return iconBadgeEntityKey;
    }

    public String getTrackingParams(){
        return trackingParams;
    }

}
