/*
 * Gson fills the menu header from JSON; a caller tells an account header from a simple menu header
 * by which of the two renderer getters is non-null.
 */
package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

/**
 * Holds whichever header renderer the JSON carries; the other stays null.
 */
public class Header{
	@SerializedName("activeAccountHeaderRenderer")
	private ActiveAccountHeaderRenderer activeAccountHeaderRenderer;

	@SerializedName("simpleMenuHeaderRenderer")
	private SimpleMenuHeaderRenderer simpleMenuHeaderRenderer;

	public ActiveAccountHeaderRenderer getActiveAccountHeaderRenderer(){
		return activeAccountHeaderRenderer;
	}

	public SimpleMenuHeaderRenderer getSimpleMenuHeaderRenderer(){
		return simpleMenuHeaderRenderer;
	}
}
