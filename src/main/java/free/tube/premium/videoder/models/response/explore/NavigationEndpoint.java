package free.tube.premium.videoder.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * Only browseEndpoint is mapped; it is null for other endpoint kinds.
 */
public class NavigationEndpoint {
    /**
     * A run whose link is of another kind gives a non-null endpoint with this field null.
     */
    @SerializedName("browseEndpoint")
    private BrowseEndpoint browseEndpoint;

    public BrowseEndpoint getBrowseEndpoint() {
        return browseEndpoint;
    }
}
