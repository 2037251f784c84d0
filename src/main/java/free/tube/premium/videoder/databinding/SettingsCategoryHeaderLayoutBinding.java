/*
 * Wraps an inflated R.layout.settings_category_header_layout tree whose LinearLayout root is the
 * only view it references, so the binding exposes nothing but getRoot(). inflate builds the tree
 * and passes it to bind, which checks for null, casts the root and creates the instance.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import free.tube.premium.videoder.R;

@SuppressWarnings("unused")
public final class SettingsCategoryHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SettingsCategoryHeaderLayoutBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsCategoryHeaderLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsCategoryHeaderLayoutBinding inflate(@NonNull final LayoutInflater inflater,
                                                              @Nullable final ViewGroup parent,
                                                              final boolean attachToParent) {
        // The inflater never attaches the view itself; parent, if present, only provides layout
        // parameters. The addView below attaches when asked, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.settings_category_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsCategoryHeaderLayoutBinding bind(@NonNull final View rootView) {
        // Without this check a null rootView would pass the cast and produce a binding whose root
        // is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SettingsCategoryHeaderLayoutBinding((LinearLayout) rootView);
    }
}
