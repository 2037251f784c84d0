/*
 * Gson model of a collapsible guide entry: an expander item and a collapser item, each wrapping a
 * GuideEntryRenderer, plus a list of further entries. That list uses ItemsItem, so its entries can
 * nest any renderer kind ItemsItem holds.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuideCollapsibleEntryRenderer{

	@SerializedName("collapserItem")
	private CollapserItem collapserItem;

	@SerializedName("expandableItems")
	private List<ItemsItem> expandableItems;

	@SerializedName("expanderItem")
	private ExpanderItem expanderItem;

	public CollapserItem getCollapserItem(){
		return collapserItem;
	}

	public List<ItemsItem> getExpandableItems(){
		return expandableItems;
	}

	public ExpanderItem getExpanderItem(){
		return expanderItem;
	}
}
