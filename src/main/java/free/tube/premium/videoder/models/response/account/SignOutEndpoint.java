/*
 * Holds one boolean read from the key "hack"; Gson leaves it false when the key is absent.
 */
package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SignOutEndpoint{
	@SerializedName("hack")
	private boolean hack;

	public boolean isHack(){
		return hack;
	}
}
