/*
 * Holds the "signal" string Gson reads for an action; it is null when the key is absent.
 */
package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SignalAction{
	@SerializedName("signal")
	private String signal;

	public String getSignal(){
		return signal;
	}
}
