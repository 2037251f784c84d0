/*
 * Wraps an "accessibilityData" object; HotkeyDialogSectionOptionRenderer reaches it through
 * getHotkeyAccessibilityLabel.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class HotkeyAccessibilityLabel{
    @SerializedName("accessibilityData")
    private AccessibilityData accessibilityData;

    public AccessibilityData getAccessibilityData(){
        return accessibilityData;
    }

}
