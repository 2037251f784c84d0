/*
 * Reached from a run's navigation endpoint; Gson copies browseId as a raw string with no check.
 */
package free.tube.premium.videoder.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * browseId is null when absent.
 */
public class BrowseEndpoint {
    @SerializedName("browseId")
    private String browseId;

    public String getBrowseId() {
        return browseId;
    }
}
