/*
 * One text piece of a title or owner line; navigationEndpoint is null when the run has no link,
 * and text is null when absent.
 */
package free.tube.premium.videoder.models.response.explore;

import com.google.gson.annotations.SerializedName;

public class RunsItem {
    @SerializedName("navigationEndpoint")
    private NavigationEndpoint navigationEndpoint;
    @SerializedName("text")
    private String text;

    public NavigationEndpoint getNavigationEndpoint() {
        return navigationEndpoint;
    }

    public String getText() {
        return text;
    }
}
