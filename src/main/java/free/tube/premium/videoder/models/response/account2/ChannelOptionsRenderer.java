/*
 * Holds the "links" array of a channel options JSON object as LinksItem entries, null if the key
 * is absent.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelOptionsRenderer{

    @SerializedName("links")
    private List<LinksItem> links ;
    public List<LinksItem> getLinks(){
        return links;
    }
}
