/*
 * Pairs a Content slot with an Identifier tag; InitialState holds one, so the chain runs
 * GlobalConfiguration, InitialState, this type, then Content.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class EngagementPanelSectionListRenderer{

    @SerializedName("content")
    private Content content;

    @SerializedName("identifier")
    private Identifier identifier;

    public Content getContent(){
        return content;
    }

    public Identifier getIdentifier(){
        return identifier;
    }

}
