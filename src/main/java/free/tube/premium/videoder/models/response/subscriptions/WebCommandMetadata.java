/*
 * Web command metadata parsed by Gson: string fields for API URL, page URL and page type, plus a
 * numeric rootVe and a sendPost flag.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class WebCommandMetadata{

	@SerializedName("apiUrl")
	private String apiUrl;

	@SerializedName("rootVe")
	private int rootVe;

	@SerializedName("url")
	private String url;

	@SerializedName("webPageType")
	private String webPageType;

	/**
	 * A primitive, so a missing key reads as false, just as a missing rootVe reads as 0.
	 */
	@SerializedName("sendPost")
	private boolean sendPost;

	public String getApiUrl(){
		return apiUrl;
	}

	public int getRootVe(){
		return rootVe;
	}

	public String getUrl(){
		return url;
	}

	public String getWebPageType(){
		return webPageType;
	}

	public boolean isSendPost(){
		return sendPost;
	}
}
