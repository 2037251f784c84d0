/*
 * Gson model for a spoken label; getLabel returns null when the key is missing.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class AccessibilityData {
    @SerializedName("label")
    private String label;

    public String getLabel() {
        return label;
    }
}
