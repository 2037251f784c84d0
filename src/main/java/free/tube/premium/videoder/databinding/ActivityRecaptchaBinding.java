/*
 * Gives typed access to the views of the activity_recaptcha layout, which is a ConstraintLayout
 * root holding one WebView. Callers either inflate the layout, which passes the new tree to bind,
 * or call bind on a root they already have. bind throws a NullPointerException naming the first
 * required id it cannot find, so a returned binding holds no null views.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import free.tube.premium.videoder.R;

public final class ActivityRecaptchaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView reCaptchaWebView;

  private ActivityRecaptchaBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView reCaptchaWebView) {
    this.rootView = rootView;
    this.reCaptchaWebView = reCaptchaWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflated root is returned rather than the
    // parent, while the parent still supplies layout params. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_recaptcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecaptchaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      WebView reCaptchaWebView = ViewBindings.findChildViewById(rootView, R.id.reCaptchaWebView);
      if (reCaptchaWebView == null) {
        id = R.id.reCaptchaWebView;
        break missingId;
      }

      return new ActivityRecaptchaBinding((ConstraintLayout) rootView, reCaptchaWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
