/*
 * Gson model of one action entry with a click tracking string and two optional action objects, a
 * feedback action and a signal action; whichever key is absent leaves its field null.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class ActionsItem{

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("sendFeedbackAction")
	private SendFeedbackAction sendFeedbackAction;

	@SerializedName("signalAction")
	private SignalAction signalAction;

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public SendFeedbackAction getSendFeedbackAction(){
		return sendFeedbackAction;
	}

	public SignalAction getSignalAction(){
		return signalAction;
	}
}
