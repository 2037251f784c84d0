/*
 * Binds R.layout.settings_category_header_title, a layout whose root is a single TextView. The
 * inflate overloads create it and call bind, which rejects null and stores that same TextView both
 * as the root and as title. The constructor is called only from bind, so the two references always
 * point to one view.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import free.tube.premium.videoder.R;

@SuppressWarnings("unused")
public final class SettingsCategoryHeaderTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView. No child lookup is involved, so binding cannot fail with a
     * missing-ID error.
     */
    @NonNull
    public final TextView title;

    private SettingsCategoryHeaderTitleBinding(@NonNull final TextView rootView,
                                               @NonNull final TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsCategoryHeaderTitleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsCategoryHeaderTitleBinding inflate(@NonNull final LayoutInflater inflater,
                                                             @Nullable final ViewGroup parent,
                                                             final boolean attachToParent) {
        // parent only contributes layout parameters here; attaching is done explicitly below and
        // needs a non-null parent.
        final View root = inflater.inflate(R.layout.settings_category_header_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsCategoryHeaderTitleBinding bind(@NonNull final View rootView) {
        // Without this check a null rootView would pass both casts and produce a binding holding
        // nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the title.
        final TextView title = (TextView) rootView;

        return new SettingsCategoryHeaderTitleBinding((TextView) rootView, title);
    }
}
