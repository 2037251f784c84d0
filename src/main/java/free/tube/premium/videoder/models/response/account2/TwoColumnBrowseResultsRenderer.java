package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * tabs is null, not empty, when the key is absent.
 */
public class TwoColumnBrowseResultsRenderer {
    /**
     * Tabs keep the JSON order, so index 0 is the first tab sent.
     */
    @SerializedName("tabs")
    private List<TabsItem> tabs;

    public List<TabsItem> getTabs() {
        return tabs;
    }
}
