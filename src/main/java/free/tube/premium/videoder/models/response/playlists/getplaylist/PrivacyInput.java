/*
 * Gson model wrapping one "dropdownRenderer" object; the getter returns null when that key is
 * missing.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class PrivacyInput{

	@SerializedName("dropdownRenderer")
	private DropdownRenderer dropdownRenderer;

	public DropdownRenderer getDropdownRenderer(){
		return dropdownRenderer;
	}
}
