package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * Only the multi-page menu is mapped; other popup kinds read as null.
 */
public class Popup {
    /**
     * Gson skips other popup keys silently, so an unfamiliar popup decodes with this field null.
     */
    @SerializedName("multiPageMenuRenderer")
    private MultiPageMenuRenderer multiPageMenuRenderer;

    public MultiPageMenuRenderer getMultiPageMenuRenderer() {
        return multiPageMenuRenderer;
    }
}
