package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * The getter is null when the searchbox object uses another renderer key.
 */
public class Searchbox {
    @SerializedName("fusionSearchboxRenderer")
    private FusionSearchboxRenderer fusionSearchboxRenderer;

    public FusionSearchboxRenderer getFusionSearchboxRenderer() {
        return fusionSearchboxRenderer;
    }
}
