/*
 * Binds the dialog_playlist_name layout, a ConstraintLayout containing a Material text input
 * layout and an edit text. The one-argument inflate builds the tree with no parent. In both
 * inflate paths, bind checks that both views exist before the binding is created.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import free.tube.premium.videoder.R;

public final class DialogPlaylistNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.playlist_name. The field with the same name in AddToPlaylistItemBinding is a
   * MaterialTextView under R.id.playlistName, so the two are unrelated views.
   */
  @NonNull
  public final TextInputEditText playlistName;

  @NonNull
  public final TextInputLayout textInputLayout;

  private DialogPlaylistNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText playlistName, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.playlistName = playlistName;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaylistNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaylistNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_playlist_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextInputEditText playlistName = ViewBindings.findChildViewById(rootView, R.id.playlist_name);
      if (playlistName == null) {
        id = R.id.playlist_name;
        break missingId;
      }

      // textInputLayout is checked after the edit text, so if both are missing only playlist_name
      // is reported.
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, R.id.textInputLayout);
      if (textInputLayout == null) {
        id = R.id.textInputLayout;
        break missingId;
      }

      return new DialogPlaylistNameBinding((ConstraintLayout) rootView, playlistName,
          textInputLayout);
    }
    // For a missing textInputLayout, id is R.id.textInputLayout and the message ends in
    // :id/textInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
