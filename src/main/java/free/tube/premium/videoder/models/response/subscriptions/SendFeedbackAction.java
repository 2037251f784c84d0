/*
 * Gson fills the single bucket string from JSON; it stays null when absent.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class SendFeedbackAction{

	@SerializedName("bucket")
	private String bucket;

	public String getBucket(){
		return bucket;
	}
}
