/*
 * Models a service endpoint object decoded by Gson, linking tracking params, command metadata and
 * two optional endpoint payloads. Callers reach reel playback via getReelWatchEndpoint or signal
 * actions via getSignalServiceEndpoint; either is null if its key is missing.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class ServiceEndpoint{

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	@SerializedName("reelWatchEndpoint")
	private ReelWatchEndpoint reelWatchEndpoint;

	@SerializedName("signalServiceEndpoint")
	private SignalServiceEndpoint signalServiceEndpoint;

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public CommandMetadata getCommandMetadata(){
		return commandMetadata;
	}

	public ReelWatchEndpoint getReelWatchEndpoint(){
		return reelWatchEndpoint;
	}

	public SignalServiceEndpoint getSignalServiceEndpoint(){
		return signalServiceEndpoint;
	}
}
