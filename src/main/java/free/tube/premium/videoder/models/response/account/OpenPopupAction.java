package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model; popupType is raw text and popup is null when absent.
 */
public class OpenPopupAction{
	@SerializedName("popup")
	private Popup popup;

	/**
	 * Compare it as a plain string; an unknown type still decodes without error.
	 */
	@SerializedName("popupType")
	private String popupType;

	public Popup getPopup(){
		return popup;
	}

	public String getPopupType(){
		return popupType;
	}
}
