package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

/**
 * One tracking key and its value; either is null when absent.
 */
public class ParamsItem {
    /**
     * Both values stay the raw strings that were sent; nothing here parses them.
     */
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
