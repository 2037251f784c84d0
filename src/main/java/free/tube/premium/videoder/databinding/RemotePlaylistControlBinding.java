/*
 * Binds an inflated R.layout.remote_playlist_control tree to an object that exposes its
 * ConstraintLayout root and six other views as final fields. The inflate overloads create the tree
 * and hand it to bind, which fetches each view by ID in a fixed order, casts the root, and creates
 * the instance through the private constructor. The root is exposed twice, through getRoot() and
 * as playlistControl, so both refer to the same ConstraintLayout. Lookup stops at the first ID
 * that is absent and throws, so a binding that bind returns has no null fields.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import free.tube.premium.videoder.R;

@SuppressWarnings("unused")
public final class RemotePlaylistControlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView actionAddPlaylist;

    @NonNull
    public final Chip actionPlayPlaylist;

    /**
     * actionPlayPlaylist2 is a RelativeLayout looked up separately from the Chip
     * actionPlayPlaylist, and the layout must contain both.
     */
    @NonNull
    public final RelativeLayout actionPlayPlaylist2;

    @NonNull
    public final ImageView actionSharePlaylist;

    @NonNull
    public final ConstraintLayout playlistControl;

    @NonNull
    public final MaterialTextView playlistTitle;

    @NonNull
    public final MaterialTextView uploaderName;

    private RemotePlaylistControlBinding(@NonNull final ConstraintLayout rootView,
                                         @NonNull final ImageView actionAddPlaylist,
                                         @NonNull final Chip actionPlayPlaylist,
                                         @NonNull final RelativeLayout actionPlayPlaylist2,
                                         @NonNull final ImageView actionSharePlaylist,
                                         @NonNull final ConstraintLayout playlistControl,
                                         @NonNull final MaterialTextView playlistTitle,
                                         @NonNull final MaterialTextView uploaderName) {
        this.rootView = rootView;
        this.actionAddPlaylist = actionAddPlaylist;
        this.actionPlayPlaylist = actionPlayPlaylist;
        this.actionPlayPlaylist2 = actionPlayPlaylist2;
        this.actionSharePlaylist = actionSharePlaylist;
        this.playlistControl = playlistControl;
        this.playlistTitle = playlistTitle;
        this.uploaderName = uploaderName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RemotePlaylistControlBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemotePlaylistControlBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @Nullable final ViewGroup parent,
                                                       final boolean attachToParent) {
        // Passing false keeps the inflater from attaching, and parent, when given, only supplies
        // layout parameters. With attachToParent true, parent is dereferenced, so a null parent
        // then throws.
        final View root = inflater.inflate(R.layout.remote_playlist_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemotePlaylistControlBinding bind(@NonNull final View rootView) {
        int id;
        // Each lookup stores its ID in id before the null check, so a break out of this labeled
        // block leaves id naming the first view that was not found. For example, if
        // actionPlayPlaylist2 is absent, the two earlier lookups succeed, the third returns null,
        // and the exception names actionPlayPlaylist2.
        missingId: {
            id = R.id.actionAddPlaylist;
            final ImageView actionAddPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (actionAddPlaylist == null) break missingId;
            id = R.id.actionPlayPlaylist;
            final Chip actionPlayPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (actionPlayPlaylist == null) break missingId;
            id = R.id.actionPlayPlaylist2;
            final RelativeLayout actionPlayPlaylist2 = ViewBindings.findChildViewById(rootView, id);
            if (actionPlayPlaylist2 == null) break missingId;
            id = R.id.actionSharePlaylist;
            final ImageView actionSharePlaylist = ViewBindings.findChildViewById(rootView, id);
            if (actionSharePlaylist == null) break missingId;
            // No lookup is done here: playlistControl is the root itself, cast to
            // ConstraintLayout. A root of another type therefore fails with ClassCastException
            // before the remaining IDs are checked.
            final ConstraintLayout playlistControl = (ConstraintLayout) rootView;
            id = R.id.playlistTitle;
            final MaterialTextView playlistTitle = ViewBindings.findChildViewById(rootView, id);
            if (playlistTitle == null) break missingId;
            id = R.id.uploaderName;
            final MaterialTextView uploaderName = ViewBindings.findChildViewById(rootView, id);
            if (uploaderName == null) break missingId;

            return new RemotePlaylistControlBinding((ConstraintLayout) rootView,
                    actionAddPlaylist,
                    actionPlayPlaylist,
                    actionPlayPlaylist2, actionSharePlaylist,
                    playlistControl, playlistTitle, uploaderName);
        }
        // getResourceName turns the numeric ID into its full resource name, so the exception
        // message is readable.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
