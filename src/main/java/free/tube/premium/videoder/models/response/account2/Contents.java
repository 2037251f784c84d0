/*
 * Wraps the "twoColumnBrowseResultsRenderer" object; AccountInfoResponse exposes it through
 * getContents as the first step into the page contents.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Contents{

    @SerializedName("twoColumnBrowseResultsRenderer")
    private TwoColumnBrowseResultsRenderer twoColumnBrowseResultsRenderer;

    public TwoColumnBrowseResultsRenderer getTwoColumnBrowseResultsRenderer(){
        return twoColumnBrowseResultsRenderer;
    }

}
