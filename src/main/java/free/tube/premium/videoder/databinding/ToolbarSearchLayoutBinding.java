/*
 * Binds R.layout.toolbar_search_layout, whose FrameLayout root also serves as searchView, to an
 * object that exposes that root, a second FrameLayout and an EditText. The inflate overloads build
 * the tree and call bind. bind casts the root first, then looks up the two children by ID and
 * throws with the name of the first one that is absent.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import free.tube.premium.videoder.R;

public final class ToolbarSearchLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout searchView;

    @NonNull
    public final FrameLayout toolbarSearchClear;

    @NonNull
    public final EditText toolbarSearchEditText;

    private ToolbarSearchLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout searchView, @NonNull FrameLayout toolbarSearchClear, @NonNull EditText toolbarSearchEditText) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.toolbarSearchClear = toolbarSearchClear;
        this.toolbarSearchEditText = toolbarSearchEditText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters. When attachToParent is true it must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.toolbar_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarSearchLayoutBinding bind(@NonNull View rootView) {
        // The root view itself is the search view.
        FrameLayout searchView = (FrameLayout) rootView;

        int id;
        // A break leaves id set to the lookup that returned null. For example, if
        // toolbar_search_edit_text is absent, toolbar_search_clear resolves first and the message
        // names toolbar_search_edit_text.
        missingId:
        {
            id = R.id.toolbar_search_clear;
            FrameLayout toolbarSearchClear = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearchClear == null) {
                break missingId;
            }

            id = R.id.toolbar_search_edit_text;
            EditText toolbarSearchEditText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearchEditText == null) {
                break missingId;
            }

            return new ToolbarSearchLayoutBinding((FrameLayout) rootView, searchView, toolbarSearchClear, toolbarSearchEditText);
        }
        // getResourceName converts the failing numeric ID into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
