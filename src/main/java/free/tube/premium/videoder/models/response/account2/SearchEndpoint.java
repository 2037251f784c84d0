package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * This type holds a nested field of its own type. Gson follows the nesting only as deep as the
 * JSON goes, and the innermost getter returns null.
 */
public class SearchEndpoint {
    @SerializedName("clickTrackingParams")
    private String clickTrackingParams;
    @SerializedName("commandMetadata")
    private CommandMetadata commandMetadata;
    @SerializedName("query")
    private String query;
    @SerializedName("searchEndpoint")
    private SearchEndpoint searchEndpoint;

    public String getClickTrackingParams() {
        return clickTrackingParams;
    }

    public CommandMetadata getCommandMetadata() {
        return commandMetadata;
    }

    public String getQuery() {
        return query;
    }

    public SearchEndpoint getSearchEndpoint() {
        return searchEndpoint;
    }
}
