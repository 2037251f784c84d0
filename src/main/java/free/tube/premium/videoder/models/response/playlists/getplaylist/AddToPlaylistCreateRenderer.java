/*
 * Gson model of the create-playlist form inside the add-to-playlist response: the name and privacy
 * inputs, a create button, an open-create link and a service endpoint.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class AddToPlaylistCreateRenderer {
    @SerializedName("privacyInput")
    private PrivacyInput privacyInput;
    @SerializedName("serviceEndpoint")
    private ServiceEndpoint serviceEndpoint;
    /**
     * Each of these form parts is null when its key is missing, so check each one before
     * dereferencing it.
     */
    @SerializedName("openCreateLink")
    private OpenCreateLink openCreateLink;
    @SerializedName("createAction")
    private CreateAction createAction;
    @SerializedName("nameInput")
    private NameInput nameInput;

    public CreateAction getCreateAction() {
        return createAction;
    }

    public NameInput getNameInput() {
        return nameInput;
    }

    public OpenCreateLink getOpenCreateLink() {
        return openCreateLink;
    }

    public PrivacyInput getPrivacyInput() {
        return privacyInput;
    }

    public ServiceEndpoint getServiceEndpoint() {
        return serviceEndpoint;
    }
}
