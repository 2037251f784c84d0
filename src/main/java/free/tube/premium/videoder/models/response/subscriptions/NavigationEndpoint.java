/*
 * Gson model of where a guide entry leads: a browse endpoint or a url endpoint, plus command
 * metadata and a click tracking string. Both endpoint fields are read independently, so either,
 * both or neither may be null.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class NavigationEndpoint{

	@SerializedName("browseEndpoint")
	private BrowseEndpoint browseEndpoint;

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	@SerializedName("urlEndpoint")
	private UrlEndpoint urlEndpoint;

	public BrowseEndpoint getBrowseEndpoint(){
		return browseEndpoint;
	}

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public CommandMetadata getCommandMetadata(){
		return commandMetadata;
	}

	public UrlEndpoint getUrlEndpoint(){
		return urlEndpoint;
	}
}
