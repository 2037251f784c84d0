/*
 * Gson-mapped link model that combines a PrimaryIcon, a SecondaryIcon and a ServiceEndpoint. Both
 * icons carry only a type string, and any key missing from the JSON leaves its field null.
 */
package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ToggleThemeCompactLinkRenderer {
    @SerializedName("primaryIcon")
    private PrimaryIcon primaryIcon;

    @SerializedName("secondaryIcon")
    private SecondaryIcon secondaryIcon;

    @SerializedName("serviceEndpoint")
    private ServiceEndpoint serviceEndpoint;

    public PrimaryIcon getPrimaryIcon() {
        return primaryIcon;
    }

    public SecondaryIcon getSecondaryIcon() {
        return secondaryIcon;
    }

    public ServiceEndpoint getServiceEndpoint() {
        return serviceEndpoint;
    }
}
