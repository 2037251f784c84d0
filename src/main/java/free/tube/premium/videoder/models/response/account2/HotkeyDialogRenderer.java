/*
 * Gson model for a hotkey dialog: a title, a dismiss button, tracking params and a list of
 * sections, each section a SectionsItem. Reading the dismiss button's own data goes through
 * getDismissButton then getButtonRenderer.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotkeyDialogRenderer{

    @SerializedName("dismissButton")
    private DismissButton dismissButton;

    /**
     * Null, not an empty list, when "sections" is absent.
     */
    @SerializedName("sections")
    private List<SectionsItem> sections;

    @SerializedName("title")
    private Title title;

    @SerializedName("trackingParams")
    private String trackingParams;

    public DismissButton getDismissButton(){
        return dismissButton;
    }

    public List<SectionsItem> getSections(){
        return sections;
    }

    public Title getTitle(){
        return title;
    }

    public String getTrackingParams(){
        return trackingParams;
    }

}
