/*
 * Gson maps one section entry here, holding a multi-page menu section renderer and a toggle item
 * renderer. Whichever key the JSON lacks leaves that getter returning null, so callers should
 * check both.
 */
package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SectionsItem{
	@SerializedName("multiPageMenuSectionRenderer")
	private MultiPageMenuSectionRenderer multiPageMenuSectionRenderer;

	@SerializedName("toggleItemRenderer")
	private ToggleItemRenderer toggleItemRenderer;

	public MultiPageMenuSectionRenderer getMultiPageMenuSectionRenderer(){
		return multiPageMenuSectionRenderer;
	}

	public ToggleItemRenderer getToggleItemRenderer(){
		return toggleItemRenderer;
	}
}
