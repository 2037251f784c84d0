/*
 * Carries the "bucket" string that Gson reads for this action; it is null when the key is absent.
 */
package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SendFeedbackAction{
	@SerializedName("bucket")
	private String bucket;

	public String getBucket(){
		return bucket;
	}
}
