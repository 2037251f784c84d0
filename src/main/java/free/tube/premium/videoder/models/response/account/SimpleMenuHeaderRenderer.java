/*
 * Menu header model that Gson fills with a BackButton and a Title; each getter returns null when
 * its key was absent.
 */
package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SimpleMenuHeaderRenderer{
	@SerializedName("backButton")
	private BackButton backButton;

	@SerializedName("title")
	private Title title;

	public BackButton getBackButton(){
		return backButton;
	}

	public Title getTitle(){
		return title;
	}
}
