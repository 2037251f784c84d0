/*
 * Gson model for a video's published time as display text; simpleText is null when absent.
 */
package free.tube.premium.videoder.models.response.explore;

import com.google.gson.annotations.SerializedName;

public class PublishedTimeText {
    @SerializedName("simpleText")
    private String simpleText;

    public String getSimpleText() {
        return simpleText;
    }
}
