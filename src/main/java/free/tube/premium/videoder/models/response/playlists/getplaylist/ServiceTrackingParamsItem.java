/*
 * Gson model pairing a "service" name with its "params" list; the list getter returns the
 * deserialized list as is, or null if the key was absent.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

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
