/*
 * Gson maps a navigation target from JSON by serialized key; a caller tells the target's kind by
 * which of the sign-out or url getters is non-null.
 */
package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

/**
 * Only the endpoint kind the JSON carries is set; the others stay null.
 */
public class NavigationEndpoint{
	/**
	 * Filled independently of the endpoint kind, so it may be set even when both endpoint getters
	 * return null.
	 */
	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	@SerializedName("signOutEndpoint")
	private SignOutEndpoint signOutEndpoint;

	@SerializedName("urlEndpoint")
	private UrlEndpoint urlEndpoint;

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public CommandMetadata getCommandMetadata(){
		return commandMetadata;
	}

	public SignOutEndpoint getSignOutEndpoint(){
		return signOutEndpoint;
	}

	public UrlEndpoint getUrlEndpoint(){
		return urlEndpoint;
	}
}
