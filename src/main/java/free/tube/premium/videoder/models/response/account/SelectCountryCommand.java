/*
 * Carries the single string Gson reads from the key "gl"; it is null when the key is absent.
 */
package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SelectCountryCommand{
	@SerializedName("gl")
	private String gl;

	public String getGl(){
		return gl;
	}
}
