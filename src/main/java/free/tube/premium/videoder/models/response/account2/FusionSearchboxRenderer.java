/*
 * Gson model for a search box JSON object: its clear button, config, icon, placeholder text,
 * search endpoint and tracking params, each taken from the key of the same name. Nested lookups
 * chain through the getters, such as getClearButton then getButtonRenderer, or getConfig then
 * getWebSearchboxConfig.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class FusionSearchboxRenderer{

    @SerializedName("clearButton")
    private ClearButton clearButton;

    @SerializedName("config")
    private Config config;

    @SerializedName("icon")
    private Icon icon;

    @SerializedName("placeholderText")
    private PlaceholderText placeholderText;

    /**
     * Null if the JSON omits "searchEndpoint", so callers must check before use.
     */
    @SerializedName("searchEndpoint")
    private SearchEndpoint searchEndpoint;

    @SerializedName("trackingParams")
    private String trackingParams;

    public ClearButton getClearButton(){
        return clearButton;
    }

    public Config getConfig(){
        return config;
    }

    public Icon getIcon(){
        return icon;
    }

    public PlaceholderText getPlaceholderText(){
        return placeholderText;
    }

    public SearchEndpoint getSearchEndpoint(){
        return searchEndpoint;
    }

    public String getTrackingParams(){
        return trackingParams;
    }

}
