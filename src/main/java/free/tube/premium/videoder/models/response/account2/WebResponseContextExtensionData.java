package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * hasDecorated is a primitive, so a missing key reads as false.
 */
public class WebResponseContextExtensionData {
    /**
     * An explicit false and a missing key give the same result.
     */
    @SerializedName("hasDecorated")
    private boolean hasDecorated;

    public boolean isHasDecorated() {
        return hasDecorated;
    }
}
