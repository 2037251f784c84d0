/*
 * Binds the name field of PlaylistCreationDialog2 from the inflated view and clears it on unbind.
 */
package free.tube.premium.videoder.local.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import free.tube.premium.videoder.R;

public final class PlaylistCreationDialog2_ViewBinding implements Unbinder {
    private PlaylistCreationDialog2 target;

    public PlaylistCreationDialog2_ViewBinding(PlaylistCreationDialog2 target, View source) {
        this.target = target;

        // The lookup throws if the view is missing or is not a TextInputEditText.
        target.playlistName = Utils.findRequiredViewAsType(source, R.id.playlist_name, "field 'playlistName'", TextInputEditText.class);

    }

    @Override
    public void unbind() {
        PlaylistCreationDialog2 target = this.target;
        // A second unbind fails here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playlistName = null;
    }
}
