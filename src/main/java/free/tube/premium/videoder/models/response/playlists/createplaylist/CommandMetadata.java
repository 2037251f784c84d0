/*
 * Gson wrapper that only nests the web command metadata object; its field stays null when the key
 * is missing.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class CommandMetadata {
    @SerializedName("webCommandMetadata")
    private WebCommandMetadata webCommandMetadata;

    public WebCommandMetadata getWebCommandMetadata() {
        return webCommandMetadata;
    }
}
