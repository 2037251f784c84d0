/*
 * Gson model wrapping the GuideEntryRenderer used as the header of a
 * GuideCollapsibleSectionEntryRenderer.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class HeaderEntry{

	@SerializedName("guideEntryRenderer")
	private GuideEntryRenderer guideEntryRenderer;

	public GuideEntryRenderer getGuideEntryRenderer(){
		return guideEntryRenderer;
	}
}
