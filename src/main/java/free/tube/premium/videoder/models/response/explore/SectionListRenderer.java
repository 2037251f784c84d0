package free.tube.premium.videoder.models.response.explore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * contents is null, not empty, when the key is absent.
 */
public class SectionListRenderer {
    /**
     * Entries share ContentsItem with item sections, so either renderer may be the one set.
     */
    @SerializedName("contents")
    private List<ContentsItem> contents;

    public List<ContentsItem> getContents() {
        return contents;
    }
}
