/*
 * Gson model of a collapsible guide section: a header entry, the section's item list, the expander
 * and collapser icons and a list of handler data strings. Lists and objects stay null when their
 * keys are absent, and the getters return them as stored.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuideCollapsibleSectionEntryRenderer{

	@SerializedName("collapserIcon")
	private CollapserIcon collapserIcon;

	@SerializedName("expanderIcon")
	private ExpanderIcon expanderIcon;

	@SerializedName("handlerDatas")
	private List<String> handlerDatas;

	@SerializedName("headerEntry")
	private HeaderEntry headerEntry;

	@SerializedName("sectionItems")
	private List<SectionItemsItem> sectionItems;

	public CollapserIcon getCollapserIcon(){
		return collapserIcon;
	}

	public ExpanderIcon getExpanderIcon(){
		return expanderIcon;
	}

	public List<String> getHandlerDatas(){
		return handlerDatas;
	}

	public HeaderEntry getHeaderEntry(){
		return headerEntry;
	}

	public List<SectionItemsItem> getSectionItems(){
		return sectionItems;
	}
}
