/*
 * Gson model for a content slot that may carry a contentLoadingRenderer, a sectionListRenderer, or
 * both; whichever key the JSON omits stays null, so callers must check each getter.
 * EngagementPanelSectionListRenderer holds one.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Content{
    @SerializedName("contentLoadingRenderer")
    private ContentLoadingRenderer contentLoadingRenderer;

    @SerializedName("sectionListRenderer")
    private SectionListRenderer sectionListRenderer;

    public ContentLoadingRenderer getContentLoadingRenderer(){
        return contentLoadingRenderer;
    }

    public SectionListRenderer getSectionListRenderer(){
        return sectionListRenderer;
    }

}
