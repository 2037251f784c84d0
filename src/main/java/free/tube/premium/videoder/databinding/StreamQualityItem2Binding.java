/*
 * Holds typed references into an inflated R.layout.stream_quality_item2 tree: a RelativeLayout
 * root with a RadioButton and three TextViews beneath it. Both inflate overloads create the tree
 * and delegate to bind, which finds the four children by ID in a fixed order and calls the private
 * constructor only when all of them are present. If one is missing, bind throws a
 * NullPointerException naming that ID, so a binding it returns never has null fields.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import free.tube.premium.videoder.R;

@SuppressWarnings("unused")
public final class StreamQualityItem2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView streamFormatName;

    @NonNull
    public final TextView streamQuality;

    @NonNull
    public final TextView streamSize;

    private StreamQualityItem2Binding(@NonNull final RelativeLayout rootView,
                                      @NonNull final RadioButton radioButton,
                                      @NonNull final TextView streamFormatName,
                                      @NonNull final TextView streamQuality,
                                      @NonNull final TextView streamSize) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.streamFormatName = streamFormatName;
        this.streamQuality = streamQuality;
        this.streamSize = streamSize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StreamQualityItem2Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreamQualityItem2Binding inflate(@NonNull final LayoutInflater inflater,
                                                    @Nullable final ViewGroup parent,
                                                    final boolean attachToParent) {
        // Attaching is handled separately below, so parent can supply layout parameters without
        // the inflater adding the view. If attachToParent is true and parent is null, the call
        // throws.
        final View root = inflater.inflate(R.layout.stream_quality_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StreamQualityItem2Binding bind(@NonNull final View rootView) {
        int id;
        // id is reassigned before every lookup, so leaving this block by break keeps the failing
        // ID. For example, if stream_quality is missing, radioButton and stream_format_name
        // resolve, the third lookup returns null, and the exception reports stream_quality;
        // stream_size is then never looked up.
        missingId: {
            id = R.id.radioButton;
            final RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) break missingId;
            id = R.id.stream_format_name;
            final TextView streamFormatName = ViewBindings.findChildViewById(rootView, id);
            if (streamFormatName == null) break missingId;
            id = R.id.stream_quality;
            final TextView streamQuality = ViewBindings.findChildViewById(rootView, id);
            if (streamQuality == null) break missingId;
            id = R.id.stream_size;
            final TextView streamSize = ViewBindings.findChildViewById(rootView, id);
            if (streamSize == null) break missingId;

            // The root is cast only after all lookups succeed, so a root that is not a
            // RelativeLayout fails with ClassCastException rather than a missing-ID error.
            return new StreamQualityItem2Binding((RelativeLayout) rootView,
                    radioButton, streamFormatName, streamQuality, streamSize);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
