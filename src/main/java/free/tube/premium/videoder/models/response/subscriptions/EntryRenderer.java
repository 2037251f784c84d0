/*
 * Gson model wrapping one GuideEntryRenderer; GuideDownloadsEntryRenderer reaches its guide entry
 * through this extra level.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class EntryRenderer{

	@SerializedName("guideEntryRenderer")
	private GuideEntryRenderer guideEntryRenderer;

	public GuideEntryRenderer getGuideEntryRenderer(){
		return guideEntryRenderer;
	}
}
