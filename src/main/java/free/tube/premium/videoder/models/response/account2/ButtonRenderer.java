/*
 * Gson model for a button JSON object: display data (icon, text, size, style, tooltip),
 * accessibility data, a disabled flag and three action holders, command, navigationEndpoint and
 * serviceEndpoint, each read from the key of the same name. Several one-key wrapper types in this
 * package, such as BackButton, ClearButton, DismissButton, ExitButton and ForwardButton, each hold
 * one of these.
 */
package free.tube.premium.videoder.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ButtonRenderer{


    @SerializedName("accessibility")
    private Accessibility accessibility;

    @SerializedName("accessibilityData")
    private AccessibilityData accessibilityData;

    /**
     * Any of the three action fields can be null, because Gson leaves a field untouched when its
     * key is absent from the JSON.
     */
    @SerializedName("command")
    private Command command;

    @SerializedName("icon")
    private Icon icon;

    /**
     * Primitive, so a missing "isDisabled" key reads as false rather than null.
     */
    @SerializedName("isDisabled")
    private boolean isDisabled;

    @SerializedName("navigationEndpoint")
    private NavigationEndpoint navigationEndpoint;

    @SerializedName("serviceEndpoint")
    private ServiceEndpoint serviceEndpoint;

    /**
     * Size and style stay as raw strings; no mapping to fixed values happens here.
     */
    @SerializedName("size")
    private String size;

    @SerializedName("style")
    private String style;

    @SerializedName("text")
    private Text text;

    @SerializedName("tooltip")
    private String tooltip;

    @SerializedName("trackingParams")
    private String trackingParams;

    public Accessibility getAccessibility(){
        return accessibility;
    }

    public AccessibilityData getAccessibilityData(){
        return accessibilityData;
    }

    public Command getCommand(){
        return command;
    }

    public Icon getIcon(){
        return icon;
    }

    /**
     * The "isIs" name keeps the field name after the boolean "is" getter prefix.
     */
    public boolean isIsDisabled(){
        return isDisabled;
    }

    public NavigationEndpoint getNavigationEndpoint(){
        return navigationEndpoint;
    }

    public ServiceEndpoint getServiceEndpoint(){
        return serviceEndpoint;
    }

    public String getSize(){
        return size;
    }

    public String getStyle(){
        return style;
    }

    public Text getText(){
        return text;
    }

    public String getTooltip(){
        return tooltip;
    }

    public String getTrackingParams(){
        return trackingParams;
    }

}
