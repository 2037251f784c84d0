package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * Every part of the introduction is optional and each getter may return null.
 */
public class PageIntroductionRenderer {
    @SerializedName("bodyText")
    private BodyText bodyText;
    @SerializedName("headerIcon")
    private HeaderIcon headerIcon;
    @SerializedName("headerText")
    private HeaderText headerText;
    @SerializedName("pageTitle")
    private PageTitle pageTitle;

    public BodyText getBodyText() {
        return bodyText;
    }

    public HeaderIcon getHeaderIcon() {
        return headerIcon;
    }

    public HeaderText getHeaderText() {
        return headerText;
    }

    public PageTitle getPageTitle() {
        return pageTitle;
    }
}
