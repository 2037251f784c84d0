/*
 * Gson model of one guide list element, which can hold a plain entry, a section, a collapsible
 * entry, a collapsible section or a subscriptions section. Nothing here limits it to one kind:
 * each key is read independently and any missing key leaves its field null, so which getters
 * return non-null depends only on the JSON. The section types hold ItemsItem lists themselves,
 * which makes the guide a tree.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class ItemsItem{
	@SerializedName("guideEntryRenderer")
	private GuideEntryRenderer guideEntryRenderer;

	@SerializedName("guideSectionRenderer")
	private GuideSectionRenderer guideSectionRenderer;

	@SerializedName("guideCollapsibleEntryRenderer")
	private GuideCollapsibleEntryRenderer guideCollapsibleEntryRenderer;

	@SerializedName("guideCollapsibleSectionEntryRenderer")
	private GuideCollapsibleSectionEntryRenderer guideCollapsibleSectionEntryRenderer;

	@SerializedName("guideSubscriptionsSectionRenderer")
	private GuideSubscriptionsSectionRenderer guideSubscriptionsSectionRenderer;

	public GuideEntryRenderer getGuideEntryRenderer(){
		return guideEntryRenderer;
	}

	public GuideSectionRenderer getGuideSectionRenderer(){
		return guideSectionRenderer;
	}

	public GuideCollapsibleEntryRenderer getGuideCollapsibleEntryRenderer(){
		return guideCollapsibleEntryRenderer;
	}

	public GuideCollapsibleSectionEntryRenderer getGuideCollapsibleSectionEntryRenderer(){
		return guideCollapsibleSectionEntryRenderer;
	}

	public GuideSubscriptionsSectionRenderer getGuideSubscriptionsSectionRenderer(){
		return guideSubscriptionsSectionRenderer;
	}
}
