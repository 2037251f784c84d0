/*
 * Maps one section object from the JSON response through Gson. It holds the section's content
 * entries, an optional header and a tracking string. Each getter hands back the stored value as it
 * is.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemSectionRenderer {
    @SerializedName("contents")
    private List<ContentsItem> contents;
    @SerializedName("header")
    private Header header;
    @SerializedName("trackingParams")
    private String trackingParams;

    public List<ContentsItem> getContents() {
        return contents;
    }

    public Header getHeader() {
        return header;
    }

    public String getTrackingParams() {
        return trackingParams;
    }
}
