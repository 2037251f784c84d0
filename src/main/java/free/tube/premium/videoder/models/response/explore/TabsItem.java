/*
 * Gson model for one tab; tabRenderer is null for entries of another kind.
 */
package free.tube.premium.videoder.models.response.explore;

import com.google.gson.annotations.SerializedName;

public class TabsItem {
    @SerializedName("tabRenderer")
    private TabRenderer tabRenderer;

    public TabRenderer getTabRenderer() {
        return tabRenderer;
    }
}
