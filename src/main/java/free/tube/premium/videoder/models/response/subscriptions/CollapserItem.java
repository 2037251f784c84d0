/*
 * Gson model wrapping a GuideEntryRenderer under "guideEntryRenderer";
 * GuideCollapsibleEntryRenderer holds it as its collapser item.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class CollapserItem{

	@SerializedName("guideEntryRenderer")
	private GuideEntryRenderer guideEntryRenderer;

	public GuideEntryRenderer getGuideEntryRenderer(){
		return guideEntryRenderer;
	}
}
