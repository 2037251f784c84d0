/*
 * Holds a url string and a target string, both read by Gson and null when their keys are absent.
 */
package free.tube.premium.videoder.models.response.account;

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
