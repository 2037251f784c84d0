package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * One styled text segment. bold defaults to false and navigationEndpoint stays null for plain
 * text.
 */
public class RunsItem {
    @SerializedName("navigationEndpoint")
    private NavigationEndpoint navigationEndpoint;
    @SerializedName("text")
    private String text;
    @SerializedName("bold")
    private boolean bold;

    public NavigationEndpoint getNavigationEndpoint() {
        return navigationEndpoint;
    }

    public String getText() {
        return text;
    }

    public boolean isBold() {
        return bold;
    }
}
