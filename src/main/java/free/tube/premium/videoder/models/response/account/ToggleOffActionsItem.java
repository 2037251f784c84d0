/*
 * One entry of ToggleItemRenderer's toggle-off action list: Gson reads a click-tracking string and
 * a SignalAction into it, and each stays null when its key is missing.
 */
package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ToggleOffActionsItem{
	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("signalAction")
	private SignalAction signalAction;

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public SignalAction getSignalAction(){
		return signalAction;
	}
}
