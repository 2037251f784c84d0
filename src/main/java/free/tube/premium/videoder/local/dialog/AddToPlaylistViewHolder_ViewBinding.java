/*
 * Fills the four view fields of an AddToPlaylistViewHolder from its item view and clears them
 * again. The constructor looks each view up by id, and unbind nulls the fields and may run only
 * once.
 */
package free.tube.premium.videoder.local.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import free.tube.premium.videoder.R;

public class AddToPlaylistViewHolder_ViewBinding implements Unbinder {
    private AddToPlaylistViewHolder target;

    public AddToPlaylistViewHolder_ViewBinding(AddToPlaylistViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another class, and
        // the quoted field name appears in that error.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", MaterialCheckBox.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.playlistName = Utils.findRequiredViewAsType(source, R.id.playlistName, "field 'playlistName'", MaterialTextView.class);
        target.playlistType = Utils.findRequiredViewAsType(source, R.id.playlistType, "field 'playlistType'", ImageView.class);
    }

    @Override
    public void unbind() {
        AddToPlaylistViewHolder target = this.target;
        // The first unbind nulls target, so a second call fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;
        target.progressBar = null;
        target.playlistName = null;
        target.playlistType = null;
    }
}
