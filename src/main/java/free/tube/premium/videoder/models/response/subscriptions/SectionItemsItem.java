/*
 * Holds one guide section entry as parsed by Gson; whichever renderer key is absent from the JSON
 * leaves its getter returning null, so callers check both.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class SectionItemsItem{

	@SerializedName("guideDownloadsEntryRenderer")
	private GuideDownloadsEntryRenderer guideDownloadsEntryRenderer;

	@SerializedName("guideEntryRenderer")
	private GuideEntryRenderer guideEntryRenderer;

	public GuideDownloadsEntryRenderer getGuideDownloadsEntryRenderer(){
		return guideDownloadsEntryRenderer;
	}

	public GuideEntryRenderer getGuideEntryRenderer(){
		return guideEntryRenderer;
	}
}
