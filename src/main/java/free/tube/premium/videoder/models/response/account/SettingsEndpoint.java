/*
 * Gson-mapped endpoint that holds an ApplicationSettingsEndpoint together with its click-tracking
 * string and CommandMetadata. It has no behavior beyond its getters, and any field whose key is
 * absent from the JSON stays null.
 */
package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SettingsEndpoint{
	@SerializedName("applicationSettingsEndpoint")
	private ApplicationSettingsEndpoint applicationSettingsEndpoint;

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	public ApplicationSettingsEndpoint getApplicationSettingsEndpoint(){
		return applicationSettingsEndpoint;
	}

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public CommandMetadata getCommandMetadata(){
		return commandMetadata;
	}
}
