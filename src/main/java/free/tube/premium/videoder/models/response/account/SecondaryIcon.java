/*
 * Holds a second icon's type string, read by Gson from the key "iconType"; it stays null when the
 * key is absent.
 */
package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SecondaryIcon{
	@SerializedName("iconType")
	private String iconType;

	public String getIconType(){
		return iconType;
	}
}
