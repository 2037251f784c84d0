package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The options list is null, not empty, when the key is absent.
 */
public class SettingsOptionsRenderer {
    @SerializedName("options")
    private List<OptionsItem> options;
    @SerializedName("text")
    private Text text;
    @SerializedName("title")
    private Title title;

    public List<OptionsItem> getOptions() {
        return options;
    }

    public Text getText() {
        return text;
    }

    public Title getTitle() {
        return title;
    }
}
