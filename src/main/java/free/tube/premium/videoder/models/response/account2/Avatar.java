/*
 * Maps an avatar JSON object to an accessibility block and a list of thumbnail entries, both
 * filled by Gson through their @SerializedName keys.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Avatar{
    @SerializedName("accessibility")
    private Accessibility accessibility;

    /**
     * Null, not an empty list, when the "thumbnails" key is missing from the JSON.
     */
    @SerializedName("thumbnails")
    private List<ThumbnailsItem> thumbnails ;

    public Accessibility getAccessibility(){
        return accessibility;
    }

    public List<ThumbnailsItem> getThumbnails(){
        return thumbnails;
    }

}
