package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * The getter is null if the sidebar uses a different renderer key.
 */
public class Sidebar {
    @SerializedName("settingsSidebarRenderer")
    private SettingsSidebarRenderer settingsSidebarRenderer;

    public SettingsSidebarRenderer getSettingsSidebarRenderer() {
        return settingsSidebarRenderer;
    }
}
