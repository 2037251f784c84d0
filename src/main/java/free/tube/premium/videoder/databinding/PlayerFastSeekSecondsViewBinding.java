/*
 * Gives typed access to three AppCompatImageView icons, a LinearLayout container and a seconds
 * TextView. Unlike the other bindings here, inflate adds the layout's views directly into a
 * caller-supplied parent and binds that parent. The parent therefore becomes the root, and the
 * root is typed only as View. bind finds each child by id and throws a NullPointerException naming
 * the first one that is absent.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import free.tube.premium.videoder.R;

public final class PlayerFastSeekSecondsViewBinding implements ViewBinding {
    /**
     * Typed as View because the root is whatever parent the views were placed into, not a view of
     * a fixed class.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView icon1;

    @NonNull
    public final AppCompatImageView icon2;

    @NonNull
    public final AppCompatImageView icon3;

    @NonNull
    public final LinearLayout triangleContainer;

    @NonNull
    public final TextView tvSeconds;

    private PlayerFastSeekSecondsViewBinding(@NonNull View rootView,
            @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
            @NonNull AppCompatImageView icon3, @NonNull LinearLayout triangleContainer,
            @NonNull TextView tvSeconds) {
        this.rootView = rootView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.triangleContainer = triangleContainer;
        this.tvSeconds = tvSeconds;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerFastSeekSecondsViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked explicitly because @NonNull annotations are not enforced at runtime, and the
        // views need a parent to be added into. A null parent fails here with a short message
        // naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches to parent whenever parent is non-null, so the views
        // end up inside parent and the return value is not needed. bind then searches parent's
        // descendants for the five ids.
        inflater.inflate(R.layout.player_fast_seek_seconds_view, parent);
        return bind(parent);
    }

    @NonNull
    public static PlayerFastSeekSecondsViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.icon_1;
            AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon_2;
            AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon_3;
            AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.triangle_container;
            LinearLayout triangleContainer = ViewBindings.findChildViewById(rootView, id);
            if (triangleContainer == null) {
                break missingId;
            }

            id = R.id.tv_seconds;
            TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
            if (tvSeconds == null) {
                break missingId;
            }

            // When called from inflate, rootView is the parent passed there, so getRoot returns
            // that parent rather than a view declared by this layout.
            return new PlayerFastSeekSecondsViewBinding(rootView, icon1, icon2, icon3,
                    triangleContainer, tvSeconds);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
