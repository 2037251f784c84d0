/*
 * Gson reads a signal name and its ActionsItem list; the list is null rather than empty when the
 * key is missing.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignalServiceEndpoint{

	@SerializedName("actions")
	private List<ActionsItem> actions;

	@SerializedName("signal")
	private String signal;

	public List<ActionsItem> getActions(){
		return actions;
	}

	public String getSignal(){
		return signal;
	}
}
