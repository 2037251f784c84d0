package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills only the key it knows. Any other item type in the array gives an instance whose
 * getter returns null.
 */
public class ItemsItem {
    @SerializedName("compactLinkRenderer")
    private CompactLinkRenderer compactLinkRenderer;

    public CompactLinkRenderer getCompactLinkRenderer() {
        return compactLinkRenderer;
    }
}
