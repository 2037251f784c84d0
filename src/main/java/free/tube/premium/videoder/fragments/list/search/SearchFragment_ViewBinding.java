/*
 * Binds the search fragment's filter RadioGroup from an inflated view and later clears it, so the
 * fragment's field points at a live view only between construction and unbind.
 */
package free.tube.premium.videoder.fragments.list.search;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        this.target = target;

        target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // A second unbind finds target already nulled and throws, so each binding object can be
        // cleared only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.filter = null;
    }
}
