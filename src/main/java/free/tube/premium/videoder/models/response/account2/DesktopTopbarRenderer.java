/*
 * Gson fills the top bar from JSON, one field per serialized key; the fields are filled
 * independently, so any mix of them may be null, and a caller must check each one before reading
 * further.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top bar parts; each is null when its key is missing.
 */
public class DesktopTopbarRenderer {
    @SerializedName("a11ySkipNavigationButton")
    private A11ySkipNavigationButton a11ySkipNavigationButton;
    @SerializedName("backButton")
    private BackButton backButton;
    @SerializedName("forwardButton")
    private ForwardButton forwardButton;
    @SerializedName("hotkeyDialog")
    private HotkeyDialog hotkeyDialog;
    @SerializedName("logo")
    private Logo logo;
    @SerializedName("searchbox")
    private Searchbox searchbox;
    /**
     * Keeps the JSON array order; Gson sets it to null, not an empty list, when the key is
     * missing, so iterate only after a null check.
     */
    @SerializedName("topbarButtons")
    private List<TopbarButtonsItem> topbarButtons;

    public A11ySkipNavigationButton getA11ySkipNavigationButton() {
        return a11ySkipNavigationButton;
    }

    public BackButton getBackButton() {
        return backButton;
    }

    public ForwardButton getForwardButton() {
        return forwardButton;
    }

    public HotkeyDialog getHotkeyDialog() {
        return hotkeyDialog;
    }

    public Logo getLogo() {
        return logo;
    }

    public Searchbox getSearchbox() {
        return searchbox;
    }

    public List<TopbarButtonsItem> getTopbarButtons() {
        return topbarButtons;
    }
}
