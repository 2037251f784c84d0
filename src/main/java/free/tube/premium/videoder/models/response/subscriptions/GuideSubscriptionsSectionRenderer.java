/*
 * Gson model of the subscriptions section of the guide: a title, a "sort" string, handler data
 * strings, a tracking string and its item list. The items use the same ItemsItem type as
 * GuideSectionRenderer, so its entries take the same renderer shapes.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuideSubscriptionsSectionRenderer{

	@SerializedName("formattedTitle")
	private FormattedTitle formattedTitle;

	@SerializedName("handlerDatas")
	private List<String> handlerDatas;

	@SerializedName("items")
	private List<ItemsItem> items;

	@SerializedName("sort")
	private String sort;

	@SerializedName("trackingParams")
	private String trackingParams;

	public FormattedTitle getFormattedTitle(){
		return formattedTitle;
	}

	public List<String> getHandlerDatas(){
		return handlerDatas;
	}

	public List<ItemsItem> getItems(){
		return items;
	}

	public String getSort(){
		return sort;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
