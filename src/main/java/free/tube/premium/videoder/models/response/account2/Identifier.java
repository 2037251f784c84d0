/*
 * Holds the "tag" string read for EngagementPanelSectionListRenderer's identifier key.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Identifier{
    @SerializedName("tag")
    private String tag;

    public String getTag(){
        return tag;
    }


}
