/*
 * Binds applovin_native_ad_manual_small, a smaller counterpart of the manual native-ad layout with
 * no icon or star rating view. Its ConstraintLayout root holds text views, an options area, a
 * button, a media container and an inner ConstraintLayout. inflate hands the built tree to bind,
 * which resolves eight children in order and throws on the first miss.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import free.tube.premium.videoder.R;

public final class ApplovinNativeAdManualSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView adLabel;

  @NonNull
  public final LinearLayout adOptionsView;

  @NonNull
  public final MaterialTextView advertiserTextView;

  @NonNull
  public final MaterialTextView bodyTextView;

  @NonNull
  public final MaterialButton ctaButton;

  @NonNull
  public final FrameLayout mediaViewContainer;

  /**
   * Resolved by id under the root, so it is a different object from getRoot().
   */
  @NonNull
  public final ConstraintLayout nativeAdManualSmall;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * The four MaterialTextView parameters sit at positions 2, 4, 5 and 9. The call in bind must
   * keep that order, because the compiler cannot catch a swap among them.
   */
  private ApplovinNativeAdManualSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView adLabel, @NonNull LinearLayout adOptionsView,
      @NonNull MaterialTextView advertiserTextView, @NonNull MaterialTextView bodyTextView,
      @NonNull MaterialButton ctaButton, @NonNull FrameLayout mediaViewContainer,
      @NonNull ConstraintLayout nativeAdManualSmall, @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.adLabel = adLabel;
    this.adOptionsView = adOptionsView;
    this.advertiserTextView = advertiserTextView;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.mediaViewContainer = mediaViewContainer;
    this.nativeAdManualSmall = nativeAdManualSmall;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplovinNativeAdManualSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplovinNativeAdManualSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id selects the small layout. Most view ids looked up in bind have the same names
    // as in the larger manual layout, so both bindings report those missing views under identical
    // entry names.
    View root = inflater.inflate(R.layout.applovin_native_ad_manual_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplovinNativeAdManualSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in this order: ad_label, ad_options_view, advertiser_textView,
      // body_text_view, cta_button, media_view_container, native_ad_manual_small, title_text_view.
      // The first absent id is the one named in the exception.
      MaterialTextView adLabel = ViewBindings.findChildViewById(rootView, R.id.ad_label);
      if (adLabel == null) {
        id = R.id.ad_label;
        break missingId;
      }

      LinearLayout adOptionsView = ViewBindings.findChildViewById(rootView, R.id.ad_options_view);
      if (adOptionsView == null) {
        id = R.id.ad_options_view;
        break missingId;
      }

      MaterialTextView advertiserTextView = ViewBindings.findChildViewById(rootView, R.id.advertiser_textView);
      if (advertiserTextView == null) {
        id = R.id.advertiser_textView;
        break missingId;
      }

      MaterialTextView bodyTextView = ViewBindings.findChildViewById(rootView, R.id.body_text_view);
      if (bodyTextView == null) {
        id = R.id.body_text_view;
        break missingId;
      }

      MaterialButton ctaButton = ViewBindings.findChildViewById(rootView, R.id.cta_button);
      if (ctaButton == null) {
        id = R.id.cta_button;
        break missingId;
      }

      // There is no icon_image_view or star_rating_view lookup here, so a layout lacking them
      // still binds.
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, R.id.media_view_container);
      if (mediaViewContainer == null) {
        id = R.id.media_view_container;
        break missingId;
      }

      ConstraintLayout nativeAdManualSmall = ViewBindings.findChildViewById(rootView, R.id.native_ad_manual_small);
      if (nativeAdManualSmall == null) {
        id = R.id.native_ad_manual_small;
        break missingId;
      }

      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.title_text_view);
      if (titleTextView == null) {
        id = R.id.title_text_view;
        break missingId;
      }

      // Reached only when every id was found, so every field of the new binding is non-null.
      return new ApplovinNativeAdManualSmallBinding((ConstraintLayout) rootView, adLabel,
          adOptionsView, advertiserTextView, bodyTextView, ctaButton, mediaViewContainer,
          nativeAdManualSmall, titleTextView);
    }
    // Example: if only title_text_view is missing, the seven earlier lookups succeed, id holds
    // R.id.title_text_view, and the message ends in :id/title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
