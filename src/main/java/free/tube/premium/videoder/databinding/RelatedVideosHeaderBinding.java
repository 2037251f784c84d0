/*
 * Wraps an inflated R.layout.related_videos_header tree in an object that holds typed references
 * to its ConstraintLayout root and three child views, so callers can reach them without repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind, which finds the
 * children by ID and creates the instance through the private constructor. bind can also be called
 * directly on a view that is already inflated. If a required child cannot be found, bind throws
 * instead of returning a partly filled binding.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import free.tube.premium.videoder.R;

@SuppressWarnings("unused")
public final class RelatedVideosHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout nativeAdLayout;

    @NonNull
    public final SwitchMaterial switchAutoPlay;

    @NonNull
    public final TextView upNext;

    private RelatedVideosHeaderBinding(@NonNull final ConstraintLayout rootView,
                                       @NonNull final FrameLayout nativeAdLayout,
                                       @NonNull final SwitchMaterial switchAutoPlay,
                                       @NonNull final TextView upNext) {
        this.rootView = rootView;
        this.nativeAdLayout = nativeAdLayout;
        this.switchAutoPlay = switchAutoPlay;
        this.upNext = upNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RelatedVideosHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelatedVideosHeaderBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup parent,
                                                     final boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout parameters and the
        // addView below does the attaching. When attachToParent is true, parent must be non-null
        // because addView is called on it.
        final View root = inflater.inflate(R.layout.related_videos_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelatedVideosHeaderBinding bind(@NonNull final View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the ID
        // that was looked up last, which is the missing one.
        int id;
        missingId: {
            id = R.id.native_ad_layout;
            final FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) break missingId;
            id = R.id.switch_auto_play;
            final SwitchMaterial switchAutoPlay = ViewBindings.findChildViewById(rootView, id);
            if (switchAutoPlay == null) break missingId;
            id = R.id.up_next;
            final TextView upNext = ViewBindings.findChildViewById(rootView, id);
            if (upNext == null) break missingId;

            return new RelatedVideosHeaderBinding((ConstraintLayout) rootView, nativeAdLayout, switchAutoPlay, upNext);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message names
        // the view that was not found.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
