package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Contents share the ContentsItem type with ItemSectionRenderer. The list is null when the key is
 * absent.
 */
public class SectionListRenderer {
    @SerializedName("contents")
    private List<ContentsItem> contents;
    @SerializedName("trackingParams")
    private String trackingParams;

    public List<ContentsItem> getContents() {
        return contents;
    }

    public String getTrackingParams() {
        return trackingParams;
    }
}
