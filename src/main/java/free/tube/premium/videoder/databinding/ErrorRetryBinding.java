/*
 * View binding for the error_retry layout. inflate builds the layout and hands it to bind. bind
 * looks up the retry button and the message text by id and wraps them together with the root,
 * which has to be a LinearLayout.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import free.tube.premium.videoder.R;

/**
 * Holds typed references to the views of error_retry; it is also bound as an included child of
 * other layouts.
 */
public final class ErrorRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button errorButtonRetry;

  @NonNull
  public final TextView errorMessageView;

  private ErrorRetryBinding(@NonNull LinearLayout rootView, @NonNull Button errorButtonRetry,
      @NonNull TextView errorMessageView) {
    this.rootView = rootView;
    this.errorButtonRetry = errorButtonRetry;
    this.errorMessageView = errorMessageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent's layout params still apply, and the view is added
    // below only when the caller asks for it.
    View root = inflater.inflate(R.layout.error_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorRetryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after a break id names the view that was not
    // found.
    missingId: {
      id = R.id.error_button_retry;
      Button errorButtonRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorButtonRetry == null) {
        break missingId;
      }

      id = R.id.error_message_view;
      TextView errorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }

      return new ErrorRetryBinding((LinearLayout) rootView, errorButtonRetry, errorMessageView);
    }
    // For example, when error_message_view is absent from the layout, id is left at that value and
    // the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
