/*
 * Gson model wrapping one "reelPlayerOverlayRenderer" object, which the getter returns as stored,
 * or null when the key is missing.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class Overlay{

	@SerializedName("reelPlayerOverlayRenderer")
	private ReelPlayerOverlayRenderer reelPlayerOverlayRenderer;

	public ReelPlayerOverlayRenderer getReelPlayerOverlayRenderer(){
		return reelPlayerOverlayRenderer;
	}
}
