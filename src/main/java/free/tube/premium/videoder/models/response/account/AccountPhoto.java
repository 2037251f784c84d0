package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Photo sizes; thumbnails is null, not empty, when the key is missing.
 */
public class AccountPhoto{
	/**
	 * The key string, not the field name, decides what Gson reads, so renaming the field does not
	 * change the JSON it maps.
	 */
	@SerializedName("thumbnails")
	private List<ThumbnailsItem> thumbnails;

	public List<ThumbnailsItem> getThumbnails(){
		return thumbnails;
	}
}
