/*
 * Binds the layout_dialog_searching_similar_audio layout: a ConstraintLayout with a linear
 * progress indicator, an icon and three text views named results, searching and title. inflate
 * builds the view tree and passes it to bind, which looks up all five children by ID in a fixed
 * order and throws naming the first one missing. The root itself has no field of its own and is
 * reached through getRoot.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import free.tube.premium.videoder.R;

public final class LayoutDialogSearchingSimilarAudioBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and not stored under any other name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Linear progress bar from the Material components library, found by the indicator ID.
   */
  @NonNull
  public final LinearProgressIndicator indicator;

  @NonNull
  public final ImageView policyIcon;

  /**
   * Text view found by the results ID; searching and title below are separate views of the same
   * type.
   */
  @NonNull
  public final MaterialTextView results;

  @NonNull
  public final MaterialTextView searching;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, so instances come only from bind once every view is found.
   */
  private LayoutDialogSearchingSimilarAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator indicator, @NonNull ImageView policyIcon,
      @NonNull MaterialTextView results, @NonNull MaterialTextView searching,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.policyIcon = policyIcon;
    this.results = results;
    this.searching = searching;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSearchingSimilarAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSearchingSimilarAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout params match it, while attaching is done by addView only when
    // requested; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_searching_similar_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSearchingSimilarAudioBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups break out of this block at the first missing view, leaving id set to it; all five
    // must be present to reach the return.
    missingId: {
      id = R.id.indicator;
      LinearProgressIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.policy_icon;
      ImageView policyIcon = ViewBindings.findChildViewById(rootView, id);
      if (policyIcon == null) {
        break missingId;
      }

      id = R.id.results;
      MaterialTextView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.searching;
      MaterialTextView searching = ViewBindings.findChildViewById(rootView, id);
      if (searching == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here without a lookup; if it is not a ConstraintLayout the cast throws
      // ClassCastException instead of the missing-view exception.
      return new LayoutDialogSearchingSimilarAudioBinding((ConstraintLayout) rootView, indicator,
          policyIcon, results, searching, title);
    }
    // For example, a layout without the title view leaves id at R.id.title, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
