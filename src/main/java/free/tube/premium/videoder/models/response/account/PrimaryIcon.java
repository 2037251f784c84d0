/*
 * Holds an icon's type string, which Gson reads from the key "iconType"; it stays null when the
 * key is absent.
 */
package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

public class PrimaryIcon{
	@SerializedName("iconType")
	private String iconType;

	public String getIconType(){
		return iconType;
	}
}
