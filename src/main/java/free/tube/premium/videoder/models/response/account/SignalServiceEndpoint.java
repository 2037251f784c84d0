/*
 * Gson-mapped endpoint that pairs a signal string with a list of ActionsItem entries; a missing
 * key leaves its field null rather than empty.
 */
package free.tube.premium.videoder.models.response.account;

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
