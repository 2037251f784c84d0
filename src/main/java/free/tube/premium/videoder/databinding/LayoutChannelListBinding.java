/*
 * Binds the layout_channel_list layout: a ConstraintLayout holding an all-subscriptions text view
 * and a RecyclerView of channels. inflate builds the view tree and hands it to bind, which looks
 * up the two children by ID and reuses the root as channelListContainer, so that field and getRoot
 * give the same view.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import free.tube.premium.videoder.R;

public final class LayoutChannelListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as channelListContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allSubscriptions;

  @NonNull
  public final RecyclerView channelList;

  /**
   * The root layout itself, taken by cast rather than looked up by ID.
   */
  @NonNull
  public final ConstraintLayout channelListContainer;

  private LayoutChannelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allSubscriptions, @NonNull RecyclerView channelList,
      @NonNull ConstraintLayout channelListContainer) {
    this.rootView = rootView;
    this.allSubscriptions = allSubscriptions;
    this.channelList = channelList;
    this.channelListContainer = channelListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is built without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build suitable layout params, while attaching is done by
    // addView only when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChannelListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first child not found breaks out with id set to it; the return runs only when both
    // children exist.
    missingId: {
      id = R.id.all_subscriptions;
      AppCompatTextView allSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (allSubscriptions == null) {
        break missingId;
      }

      id = R.id.channel_list;
      RecyclerView channelList = ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

      // Needs no null check, since the root is the view passed in; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout channelListContainer = (ConstraintLayout) rootView;

      return new LayoutChannelListBinding((ConstraintLayout) rootView, allSubscriptions, channelList,
          channelListContainer);
    }
    // For example, a layout without channel_list leaves id at R.id.channel_list, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
