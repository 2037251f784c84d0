package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model; trackingParams is null when absent.
 */
public class MultiPageMenuSectionRenderer{
	/**
	 * This is the only mapped key; Gson drops every other key of a section.
	 */
	@SerializedName("trackingParams")
	private String trackingParams;

	public String getTrackingParams(){
		return trackingParams;
	}
}
