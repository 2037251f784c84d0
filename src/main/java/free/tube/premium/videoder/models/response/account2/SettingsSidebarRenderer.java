package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The items list is null when absent, and each item may hold no mapped renderer.
 */
public class SettingsSidebarRenderer {
    @SerializedName("items")
    private List<ItemsItem> items;
    @SerializedName("title")
    private Title title;

    public List<ItemsItem> getItems() {
        return items;
    }

    public Title getTitle() {
        return title;
    }
}
