package free.tube.premium.videoder.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * A tab holds a section list and a shelf holds expanded contents; the other field stays null.
 */
public class Content {
    /**
     * Check both getters; when the JSON carries neither key, both stay null.
     */
    @SerializedName("expandedShelfContentsRenderer")
    private ExpandedShelfContentsRenderer expandedShelfContentsRenderer;
    @SerializedName("sectionListRenderer")
    private SectionListRenderer sectionListRenderer;

    public ExpandedShelfContentsRenderer getExpandedShelfContentsRenderer() {
        return expandedShelfContentsRenderer;
    }

    public SectionListRenderer getSectionListRenderer() {
        return sectionListRenderer;
    }
}
