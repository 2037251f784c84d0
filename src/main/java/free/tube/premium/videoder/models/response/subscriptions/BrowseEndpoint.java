/*
 * Gson model of a browse target: a "browseId", a "canonicalBaseUrl" and a "params" string, each
 * null when its key is missing; NavigationEndpoint in this package holds it.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class BrowseEndpoint{

	@SerializedName("browseId")
	private String browseId;

	@SerializedName("canonicalBaseUrl")
	private String canonicalBaseUrl;

	@SerializedName("params")
	private String params;

	public String getBrowseId(){
		return browseId;
	}

	public String getCanonicalBaseUrl(){
		return canonicalBaseUrl;
	}

	public String getParams(){
		return params;
	}
}
