/*
 * Top-level Gson target for a subscriptions reply, holding the item list, a ResponseContext and a
 * tracking string; a missing items key yields null, so callers must check before iterating.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionsResponse{

	@SerializedName("items")
	private List<ItemsItem> items;

	@SerializedName("responseContext")
	private ResponseContext responseContext;

	@SerializedName("trackingParams")
	private String trackingParams;

	public List<ItemsItem> getItems(){
		return items;
	}

	public ResponseContext getResponseContext(){
		return responseContext;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
