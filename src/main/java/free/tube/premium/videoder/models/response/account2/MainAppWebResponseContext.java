package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills the boolean with false when "loggedOut" is absent. A missing key and a logged-in
 * reply therefore look the same here.
 */
public class MainAppWebResponseContext {
    @SerializedName("datasyncId")
    private String datasyncId;
    @SerializedName("loggedOut")
    private boolean loggedOut;

    public String getDatasyncId() {
        return datasyncId;
    }

    public boolean isLoggedOut() {
        return loggedOut;
    }
}
