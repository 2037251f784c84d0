/*
 * Pairs a service name string with its list of ParamsItem entries, both read by Gson; either is
 * null when its key is missing.
 */
package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceTrackingParamsItem{
	@SerializedName("params")
	private List<ParamsItem> params;

	@SerializedName("service")
	private String service;

	public List<ParamsItem> getParams(){
		return params;
	}

	public String getService(){
		return service;
	}
}
