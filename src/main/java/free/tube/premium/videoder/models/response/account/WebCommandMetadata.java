/*
 * Gson-mapped command metadata holding an API url, a page url, a web page type, the rootVe number
 * and a sendPost flag.
 */
package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

public class WebCommandMetadata{
	@SerializedName("apiUrl")
	private String apiUrl;

	/**
	 * Primitive fields take Java defaults when their keys are missing, so rootVe reads 0 and
	 * sendPost reads false, which callers cannot tell apart from explicit values.
	 */
	@SerializedName("rootVe")
	private int rootVe;

	@SerializedName("url")
	private String url;

	@SerializedName("webPageType")
	private String webPageType;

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
