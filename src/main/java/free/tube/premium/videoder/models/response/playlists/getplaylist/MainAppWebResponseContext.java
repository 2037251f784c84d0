/*
 * Same shape as the createplaylist model of the same name: a datasync id and a logged-out flag.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class MainAppWebResponseContext {
    @SerializedName("datasyncId")
    private String datasyncId;
    /**
     * Declared as a primitive, so a missing key reads as false.
     */
    @SerializedName("loggedOut")
    private boolean loggedOut;

    public String getDatasyncId() {
        return datasyncId;
    }

    public boolean isLoggedOut() {
        return loggedOut;
    }
}
