/*
 * Binds one row of the add_to_playlist_item layout: a ConstraintLayout with a check box, a name
 * label, a type icon and a progress bar. bind resolves the four children in order and throws on
 * the first one it cannot find. It also exposes the root a second time under relativeLayout2, so
 * that field and the private root are the same ConstraintLayout instance. inflate only builds the
 * tree and defers to bind.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import free.tube.premium.videoder.R;

public final class AddToPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * Not a separate view. Changing its properties changes the row root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final MaterialTextView playlistName;

  @NonNull
  public final ImageView playlistType;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameter order differs from field order, with relativeLayout2 last. The call in bind must
   * pass its arguments in this signature's order.
   */
  private AddToPlaylistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull MaterialTextView playlistName,
      @NonNull ImageView playlistType, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout relativeLayout2) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.playlistName = playlistName;
    this.playlistType = playlistType;
    this.progressBar = progressBar;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the row take layout params suited to that
    // parent, while the row root itself is what gets returned.
    View root = inflater.inflate(R.layout.add_to_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToPlaylistItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If checkBox is present but playlistName is missing, id becomes R.id.playlistName, and
      // playlistType and progress_bar are never looked up.
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.checkBox);
      if (checkBox == null) {
        id = R.id.checkBox;
        break missingId;
      }

      MaterialTextView playlistName = ViewBindings.findChildViewById(rootView, R.id.playlistName);
      if (playlistName == null) {
        id = R.id.playlistName;
        break missingId;
      }

      ImageView playlistType = ViewBindings.findChildViewById(rootView, R.id.playlistType);
      if (playlistType == null) {
        id = R.id.playlistType;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }

      // Taken from the root directly, so it cannot fail the way the four lookups above can.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      return new AddToPlaylistItemBinding((ConstraintLayout) rootView, checkBox, playlistName,
          playlistType, progressBar, relativeLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
