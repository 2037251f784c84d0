/*
 * Gson-mapped link endpoint giving a URL and a target string, each null if not in the JSON.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class UrlEndpoint{

	@SerializedName("target")
	private String target;

	@SerializedName("url")
	private String url;

	public String getTarget(){
		return target;
	}

	public String getUrl(){
		return url;
	}
}
