/*
 * Gives typed access to the fast-seek overlay layout: a ConstraintLayout root with a
 * CircleClipTapView and a SecondsView inside it. inflate builds the layout and passes its root to
 * bind. bind looks up the two children by id and throws a NullPointerException naming the first
 * one missing.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.util.view.player.CircleClipTapView;
import free.tube.premium.videoder.util.view.player.SecondsView;

public final class PlayerFastSeekOverlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleClipTapView circleClipTapView;

    /**
     * Refers to the same object as rootView. bind fills it by casting the root rather than by an
     * id lookup.
     */
    @NonNull
    public final ConstraintLayout rootConstraintLayout;

    @NonNull
    public final SecondsView secondsView;

    private PlayerFastSeekOverlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleClipTapView circleClipTapView,
            @NonNull ConstraintLayout rootConstraintLayout, @NonNull SecondsView secondsView) {
        this.rootView = rootView;
        this.circleClipTapView = circleClipTapView;
        this.rootConstraintLayout = rootConstraintLayout;
        this.secondsView = secondsView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerFastSeekOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerFastSeekOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets this layout's own root. parent, when given, only
        // supplies LayoutParams and receives the root afterwards, so it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.player_fast_seek_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerFastSeekOverlayBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.circle_clip_tap_view;
            CircleClipTapView circleClipTapView = ViewBindings.findChildViewById(rootView, id);
            if (circleClipTapView == null) {
                break missingId;
            }

            // No id is assigned for this step because it involves no lookup. If the root is not a
            // ConstraintLayout, the cast throws a ClassCastException instead of the missing-view
            // error.
            ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.seconds_view;
            SecondsView secondsView = ViewBindings.findChildViewById(rootView, id);
            if (secondsView == null) {
                break missingId;
            }

            return new PlayerFastSeekOverlayBinding((ConstraintLayout) rootView, circleClipTapView,
                    rootConstraintLayout, secondsView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
