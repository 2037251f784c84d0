/*
 * Gson-bound holder for three string fields of a reel player overlay object; each getter returns
 * the parsed value, or null when the JSON key was absent.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class ReelPlayerOverlayRenderer{

	@SerializedName("reelPlayerNavigationModel")
	private String reelPlayerNavigationModel;

	@SerializedName("style")
	private String style;

	@SerializedName("trackingParams")
	private String trackingParams;

	public String getReelPlayerNavigationModel(){
		return reelPlayerNavigationModel;
	}

	public String getStyle(){
		return style;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
