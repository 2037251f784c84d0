package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Image sizes; thumbnails is null, not empty, when the key is missing.
 */
public class Thumbnail{

	@SerializedName("thumbnails")
	private List<ThumbnailsItem> thumbnails;

	/**
	 * The list Gson built is returned directly, so a caller's changes alter this object.
	 */
	public List<ThumbnailsItem> getThumbnails(){
		return thumbnails;
	}
}
