package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

/**
 * The create button; each field is null when its key is missing.
 */
public class ButtonRenderer {
    /**
     * Gson sets this field by reflection under the serialized name, so the Java name can change
     * freely.
     */
    @SerializedName("serviceEndpoint")
    private ServiceEndpoint serviceEndpoint;
    @SerializedName("text")
    private Text text;

    public ServiceEndpoint getServiceEndpoint() {
        return serviceEndpoint;
    }

    public Text getText() {
        return text;
    }
}
