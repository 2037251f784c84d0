package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps one renderer. The getter is null if the logo object carries a different key.
 */
public class Logo {
    @SerializedName("topbarLogoRenderer")
    private TopbarLogoRenderer topbarLogoRenderer;

    public TopbarLogoRenderer getTopbarLogoRenderer() {
        return topbarLogoRenderer;
    }
}
