/*
 * Holds an initialState object and a raw params string; initialState leads on to an
 * EngagementPanelSectionListRenderer.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class GlobalConfiguration{
    @SerializedName("initialState")
    private InitialState initialState;

    @SerializedName("params")
    private String params;

    public InitialState getInitialState(){
        return initialState;
    }

    public String getParams(){
        return params;
    }

}
