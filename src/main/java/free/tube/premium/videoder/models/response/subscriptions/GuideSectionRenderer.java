/*
 * Gson model of a guide section: a title, a tracking string and a list of ItemsItem entries, each
 * of which can itself hold another section, so sections nest.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuideSectionRenderer{

	@SerializedName("formattedTitle")
	private FormattedTitle formattedTitle;

	@SerializedName("items")
	private List<ItemsItem> items;

	@SerializedName("trackingParams")
	private String trackingParams;

	public FormattedTitle getFormattedTitle(){
		return formattedTitle;
	}

	public List<ItemsItem> getItems(){
		return items;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
