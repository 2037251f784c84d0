/*
 * Gives typed access to a layout whose FrameLayout root holds one FloatingActionButton. inflate
 * builds the layout and passes its root to bind. bind finds the button by id, throws a
 * NullPointerException naming the id if it is absent, and casts the root to FrameLayout.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import free.tube.premium.videoder.R;

public final class PlayerPopupCloseOverlayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FloatingActionButton closeButton;

    private PlayerPopupCloseOverlayBinding(@NonNull FrameLayout rootView,
            @NonNull FloatingActionButton closeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerPopupCloseOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerPopupCloseOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives this layout's root. When attachToParent
        // is true, the root is added to parent by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.player_popup_close_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerPopupCloseOverlayBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.closeButton;
            FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the view passed to bind is not a
            // FrameLayout. closeButton may sit at any depth below the root, since the lookup
            // searches all descendants.
            return new PlayerPopupCloseOverlayBinding((FrameLayout) rootView, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
