/*
 * Gson model with one "liveBroadcasting" flag that reads as false when the key is absent.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class Badges{

	@SerializedName("liveBroadcasting")
	private boolean liveBroadcasting;

	public boolean isLiveBroadcasting(){
		return liveBroadcasting;
	}
}
