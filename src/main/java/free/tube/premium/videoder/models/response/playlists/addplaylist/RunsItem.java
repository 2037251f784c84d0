/*
 * One text piece of the notification message; text is null when absent.
 */
package free.tube.premium.videoder.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class RunsItem {
    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }
}
