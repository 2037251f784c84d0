/*
 * Binds the applovin_native_ad_manual layout, whose ConstraintLayout root contains the text,
 * image, button and container views of a native ad laid out by hand. inflate builds the tree and
 * passes it to bind. bind resolves ten required children in a fixed order and throws on the first
 * missing one, so callers receive either a fully populated binding or an exception. The views are
 * held in final public fields.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import free.tube.premium.videoder.R;

public final class ApplovinNativeAdManualBinding implements ViewBinding {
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
  public final ImageView iconImageView;

  @NonNull
  public final FrameLayout mediaViewContainer;

  /**
   * Obtained by an id lookup beneath the root, not by casting rootView, so it is a separate object
   * from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout nativeAdManual;

  @NonNull
  public final FrameLayout starRatingView;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Four parameters share the MaterialTextView type and two share FrameLayout. Swapping arguments
   * in the call from bind would therefore compile and silently bind the wrong views.
   */
  private ApplovinNativeAdManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView adLabel, @NonNull LinearLayout adOptionsView,
      @NonNull MaterialTextView advertiserTextView, @NonNull MaterialTextView bodyTextView,
      @NonNull MaterialButton ctaButton, @NonNull ImageView iconImageView,
      @NonNull FrameLayout mediaViewContainer, @NonNull ConstraintLayout nativeAdManual,
      @NonNull FrameLayout starRatingView, @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.adLabel = adLabel;
    this.adOptionsView = adOptionsView;
    this.advertiserTextView = advertiserTextView;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.mediaViewContainer = mediaViewContainer;
    this.nativeAdManual = nativeAdManual;
    this.starRatingView = starRatingView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplovinNativeAdManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplovinNativeAdManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned even when attached, because attachment happens through addView
    // after inflation rather than through the inflater. Passing attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.applovin_native_ad_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplovinNativeAdManualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so the result is cast to the declared type at assignment. A
      // view of another type under this id throws ClassCastException here rather than yielding
      // null. Lookups follow field order: if ad_label and cta_button are both missing, the block
      // exits at ad_label and cta_button is never checked.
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

      ImageView iconImageView = ViewBindings.findChildViewById(rootView, R.id.icon_image_view);
      if (iconImageView == null) {
        id = R.id.icon_image_view;
        break missingId;
      }

      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, R.id.media_view_container);
      if (mediaViewContainer == null) {
        id = R.id.media_view_container;
        break missingId;
      }

      ConstraintLayout nativeAdManual = ViewBindings.findChildViewById(rootView, R.id.native_ad_manual);
      if (nativeAdManual == null) {
        id = R.id.native_ad_manual;
        break missingId;
      }

      FrameLayout starRatingView = ViewBindings.findChildViewById(rootView, R.id.star_rating_view);
      if (starRatingView == null) {
        id = R.id.star_rating_view;
        break missingId;
      }

      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.title_text_view);
      if (titleTextView == null) {
        id = R.id.title_text_view;
        break missingId;
      }

      // rootView is cast only after all ten children are found, so a ClassCastException here means
      // the root itself is not a ConstraintLayout.
      return new ApplovinNativeAdManualBinding((ConstraintLayout) rootView, adLabel, adOptionsView,
          advertiserTextView, bodyTextView, ctaButton, iconImageView, mediaViewContainer,
          nativeAdManual, starRatingView, titleTextView);
    }
    // Shared failure path: converts the recorded id to its resource name and throws
    // NullPointerException with it. For example, the message ends in :id/star_rating_view when
    // that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
