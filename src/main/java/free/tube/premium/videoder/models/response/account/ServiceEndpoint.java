/*
 * Gson fills this endpoint from JSON, pairing a click-tracking string and CommandMetadata with
 * three optional nested endpoint kinds. The class has only getters, and any key missing from the
 * JSON leaves its field null.
 */
package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ServiceEndpoint{
	/**
	 * A nested endpoint field can be non-null only if its key appears in the parsed JSON, so
	 * callers must null-check each one to learn which kind was sent.
	 */
	@SerializedName("channelCreationFormEndpoint")
	private ChannelCreationFormEndpoint channelCreationFormEndpoint;

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	@SerializedName("getAccountSwitcherEndpoint")
	private GetAccountSwitcherEndpoint getAccountSwitcherEndpoint;

	@SerializedName("signalServiceEndpoint")
	private SignalServiceEndpoint signalServiceEndpoint;

	public ChannelCreationFormEndpoint getChannelCreationFormEndpoint(){
		return channelCreationFormEndpoint;
	}

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public CommandMetadata getCommandMetadata(){
		return commandMetadata;
	}

	public GetAccountSwitcherEndpoint getGetAccountSwitcherEndpoint(){
		return getAccountSwitcherEndpoint;
	}

	public SignalServiceEndpoint getSignalServiceEndpoint(){
		return signalServiceEndpoint;
	}
}
