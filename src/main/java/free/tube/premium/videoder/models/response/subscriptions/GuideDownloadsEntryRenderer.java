/*
 * Gson model of a downloads guide entry: an "alwaysShow" flag, false when absent, and an
 * EntryRenderer wrapping the actual GuideEntryRenderer.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class GuideDownloadsEntryRenderer{

	@SerializedName("alwaysShow")
	private boolean alwaysShow;

	@SerializedName("entryRenderer")
	private EntryRenderer entryRenderer;

	public EntryRenderer getEntryRenderer(){
		return entryRenderer;
	}

	public boolean isAlwaysShow(){
		return alwaysShow;
	}
}
