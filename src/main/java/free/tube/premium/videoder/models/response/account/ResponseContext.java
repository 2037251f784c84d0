/*
 * Gson fills this response context from JSON by matching each @SerializedName key to a private
 * field, and the class adds no logic of its own. Nested objects become MainAppWebResponseContext
 * and WebResponseContextExtensionData, and the tracking array becomes ServiceTrackingParamsItem
 * entries.
 */
package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseContext{
	@SerializedName("mainAppWebResponseContext")
	private MainAppWebResponseContext mainAppWebResponseContext;

	@SerializedName("serviceTrackingParams")
	private List<ServiceTrackingParamsItem> serviceTrackingParams;

	@SerializedName("visitorData")
	private String visitorData;

	@SerializedName("webResponseContextExtensionData")
	private WebResponseContextExtensionData webResponseContextExtensionData;

	public MainAppWebResponseContext getMainAppWebResponseContext(){
		return mainAppWebResponseContext;
	}

	/**
	 * Returns the list instance Gson built, not a copy, so it is null when the key was absent and
	 * changes made through it alter this object.
	 */
	public List<ServiceTrackingParamsItem> getServiceTrackingParams(){
		return serviceTrackingParams;
	}

	public String getVisitorData(){
		return visitorData;
	}

	public WebResponseContextExtensionData getWebResponseContextExtensionData(){
		return webResponseContextExtensionData;
	}
}
