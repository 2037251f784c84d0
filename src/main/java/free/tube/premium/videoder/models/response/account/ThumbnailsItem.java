package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model; url is null when the key is missing.
 */
public class ThumbnailsItem{
	/**
	 * Only url is mapped; Gson drops any other key of each entry.
	 */
	@SerializedName("url")
	private String url;

	public String getUrl(){
		return url;
	}
}
