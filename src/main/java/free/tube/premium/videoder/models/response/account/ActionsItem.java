/*
 * Gson fills one entry of the account reply's actions list by serialized key; a caller tells the
 * action's kind by which of the three action getters is non-null.
 */
package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

/**
 * One action; only the kind the JSON carries is set, the others stay null.
 */
public class ActionsItem{
	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	/**
	 * Leads through the popup to the multi-page menu that holds the account header and sections.
	 */
	@SerializedName("openPopupAction")
	private OpenPopupAction openPopupAction;

	@SerializedName("sendFeedbackAction")
	private SendFeedbackAction sendFeedbackAction;

	@SerializedName("signalAction")
	private SignalAction signalAction;

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public OpenPopupAction getOpenPopupAction(){
		return openPopupAction;
	}

	public SendFeedbackAction getSendFeedbackAction(){
		return sendFeedbackAction;
	}

	public SignalAction getSignalAction(){
		return signalAction;
	}
}
