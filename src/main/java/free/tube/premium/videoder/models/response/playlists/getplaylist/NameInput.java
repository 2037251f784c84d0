/*
 * Wraps the text field for entering the playlist name; getTextInputFormFieldRenderer is null when
 * the key is missing.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class NameInput {
    @SerializedName("textInputFormFieldRenderer")
    private TextInputFormFieldRenderer textInputFormFieldRenderer;

    public TextInputFormFieldRenderer getTextInputFormFieldRenderer() {
        return textInputFormFieldRenderer;
    }
}
