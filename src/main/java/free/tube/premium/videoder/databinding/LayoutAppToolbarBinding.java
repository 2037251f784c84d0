/*
 * Binds the layout_app_toolbar layout, whose root is a MaterialToolbar holding three action
 * buttons, a navigation drawer image, a search container and a circular avatar image. inflate
 * builds the view tree and hands it to bind, which checks each child ID in turn and fails on the
 * first one absent. The toolbar field and getRoot return the same MaterialToolbar object.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import free.tube.premium.videoder.R;

public final class LayoutAppToolbarBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; the same object as the toolbar field.
   */
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final ImageButton actionDownload;

  @NonNull
  public final ImageButton actionLogin;

  @NonNull
  public final ImageButton actionRate;

  @NonNull
  public final ImageView navDrawerMenu;

  @NonNull
  public final FrameLayout searchView;

  /**
   * The root itself, stored a second time under its own ID name rather than found among the
   * children.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Circular image view from the de.hdodenhof library, found by the user_avatar ID.
   */
  @NonNull
  public final CircleImageView userAvatar;

  /**
   * Private, so every instance comes from bind after all seven views are found.
   */
  private LayoutAppToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull ImageButton actionDownload, @NonNull ImageButton actionLogin,
      @NonNull ImageButton actionRate, @NonNull ImageView navDrawerMenu,
      @NonNull FrameLayout searchView, @NonNull MaterialToolbar toolbar,
      @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.actionDownload = actionDownload;
    this.actionLogin = actionLogin;
    this.actionRate = actionRate;
    this.navDrawerMenu = navDrawerMenu;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the toolbar gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params suit it, while attaching is done by addView only when
    // asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any break leaves this block with id naming the view that was not found; only a complete set
    // reaches the return.
    missingId: {
      id = R.id.action_download;
      ImageButton actionDownload = ViewBindings.findChildViewById(rootView, id);
      if (actionDownload == null) {
        break missingId;
      }

      id = R.id.action_login;
      ImageButton actionLogin = ViewBindings.findChildViewById(rootView, id);
      if (actionLogin == null) {
        break missingId;
      }

      id = R.id.action_rate;
      ImageButton actionRate = ViewBindings.findChildViewById(rootView, id);
      if (actionRate == null) {
        break missingId;
      }

      id = R.id.nav_drawer_menu;
      ImageView navDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerMenu == null) {
        break missingId;
      }

      id = R.id.search_view;
      FrameLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Taken from the root by cast between the search_view and user_avatar lookups; id is left
      // unchanged, and a root that is not a MaterialToolbar throws ClassCastException instead of
      // the missing-view exception.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new LayoutAppToolbarBinding((MaterialToolbar) rootView, actionDownload, actionLogin,
          actionRate, navDrawerMenu, searchView, toolbar, userAvatar);
    }
    // If user_avatar is absent, id holds R.id.user_avatar here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
