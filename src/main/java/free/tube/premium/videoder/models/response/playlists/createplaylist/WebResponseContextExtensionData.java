/*
 * Holds the hasDecorated flag; because it is a primitive, it defaults to false when the key is
 * absent.
 */
package free.tube.premium.videoder.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class WebResponseContextExtensionData {
    @SerializedName("hasDecorated")
    private boolean hasDecorated;

    public boolean isHasDecorated() {
        return hasDecorated;
    }
}
