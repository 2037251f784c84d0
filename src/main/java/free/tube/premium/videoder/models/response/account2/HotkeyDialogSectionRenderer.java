package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One dialog section; options is null, not empty, when the key is absent.
 */
public class HotkeyDialogSectionRenderer {
    @SerializedName("options")
    private List<OptionsItem> options;
    /**
     * The title does not depend on the options; a section may carry either one without the other.
     */
    @SerializedName("title")
    private Title title;

    public List<OptionsItem> getOptions() {
        return options;
    }

    public Title getTitle() {
        return title;
    }
}
