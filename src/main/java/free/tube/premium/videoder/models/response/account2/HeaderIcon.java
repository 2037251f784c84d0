/*
 * Holds only the "iconType" string, kept raw and null when absent.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class HeaderIcon{
    @SerializedName("iconType")
    private String iconType;

    public String getIconType(){
        return iconType;
    }

}
