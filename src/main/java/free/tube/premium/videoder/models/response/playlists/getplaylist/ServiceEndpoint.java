/*
 * Gson model of an endpoint object carrying click tracking params, command metadata and a
 * create-playlist endpoint; each object field is null when its key is missing, and the getters
 * return the fields as stored.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class ServiceEndpoint{

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	@SerializedName("createPlaylistServiceEndpoint")
	private CreatePlaylistServiceEndpoint createPlaylistServiceEndpoint;

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public CommandMetadata getCommandMetadata(){
		return commandMetadata;
	}

	public CreatePlaylistServiceEndpoint getCreatePlaylistServiceEndpoint(){
		return createPlaylistServiceEndpoint;
	}
}
