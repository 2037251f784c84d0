package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * The getter is null when the topbar carries a different renderer key.
 */
public class Topbar {
    @SerializedName("desktopTopbarRenderer")
    private DesktopTopbarRenderer desktopTopbarRenderer;

    public DesktopTopbarRenderer getDesktopTopbarRenderer() {
        return desktopTopbarRenderer;
    }
}
