/*
 * Carries the single string Gson reads from the key "hl"; it is null when the key is absent.
 */
package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SelectLanguageCommand{
	@SerializedName("hl")
	private String hl;

	public String getHl(){
		return hl;
	}
}
