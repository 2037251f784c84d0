/*
 * Gson model wrapping the accessibility data; getAccessibilityData returns null when the JSON has
 * no such key.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class Accessibility {
    @SerializedName("accessibilityData")
    private AccessibilityData accessibilityData;

    public AccessibilityData getAccessibilityData() {
        return accessibilityData;
    }
}
