/*
 * Dialog that asks for a name and creates a new playlist containing one video through the REST
 * API. onCreateDialog restores the video id when the dialog was recreated, inflates and binds the
 * name field, and builds an alert dialog whose Create button sends the request.
 * onSaveInstanceState stores the id so it can be restored. The server's popup text, when present,
 * is shown as a toast, and an error shows a generic message instead.
 */
package free.tube.premium.videoder.local.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.models.request.playlists.CreateNewPlaylistRequest;
import free.tube.premium.videoder.models.response.playlists.createplaylist.ActionsItem;
import free.tube.premium.videoder.models.response.playlists.createplaylist.OpenPopupAction;
import free.tube.premium.videoder.models.response.playlists.createplaylist.RunsItem;
import free.tube.premium.videoder.retrofit.Retrofit2;
import free.tube.premium.videoder.util.Localization;

import java.util.Objects;

public final class PlaylistCreationDialog2 extends DialogFragment {
    private String videoId;

    @BindView(R.id.playlist_name)
    TextInputEditText playlistName;

    public static PlaylistCreationDialog2 newInstance(String videoId) {
        PlaylistCreationDialog2 playlistCreationDialog2 = new PlaylistCreationDialog2();
        playlistCreationDialog2.setVideoId(videoId);
        return playlistCreationDialog2;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null bundle means a first start, so the id from newInstance is kept; after recreation
        // it is read back from the saved state.
        if (savedInstanceState != null) {
            videoId = savedInstanceState.getString("video_id");
        }
        View view = View.inflate(getContext(), R.layout.dialog_playlist_name, null);
        ButterKnife.bind(this, view);
        // This context is captured for the toasts in the request callbacks, which may arrive after
        // the dialog has closed.
        Context context = view.getContext();
        return new MaterialAlertDialogBuilder(context).setTitle(R.string.create_new_playlist).setView(view).setCancelable(
                true).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).setPositiveButton(R.string.create,
                (dialog, which) -> {
                    // requireNonNull throws if the field has no Editable. An empty name sends
                    // nothing, but the dialog still closes because alert buttons dismiss it by
                    // default.
                    String newPlaylistTitle = Objects.requireNonNull(playlistName.getText()).toString();
                    if (!TextUtils.isEmpty(newPlaylistTitle)) {
                        onCreatePlaylist(context, newPlaylistTitle);
                    }
                }).create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("video_id", videoId);
    }

    private void onCreatePlaylist(Context context, String newPlaylistTitle) {
        CreateNewPlaylistRequest createNewPlaylistRequest = new CreateNewPlaylistRequest();
        createNewPlaylistRequest.title = newPlaylistTitle;
        // The new playlist is created with this dialog's single video already in it.
        createNewPlaylistRequest.videoIds.add(videoId);
        Retrofit2.restApi().createNewPlaylist(createNewPlaylistRequest)
                .compose(Retrofit2.applySchedulers()).subscribe(res -> {
            // Only the first action carrying an open-popup action is used; without one, success
            // shows no toast.
            OpenPopupAction popupAction = Stream.of(res.getActions()).filter(actionsItem -> actionsItem.getOpenPopupAction() != null).map(ActionsItem::getOpenPopupAction).findFirst().orElse(null);
            if (popupAction != null) {
                // The popup's text runs are joined into one message.
                String statusText = Localization.appendStrings(Stream.of(popupAction.getPopup().getNotificationActionRenderer().getResponseText().getRuns()).map(RunsItem::getText).toList());
                Toast.makeText(context, statusText, Toast.LENGTH_SHORT).show();
            }
        }, th -> {
            // Any error while creating the playlist shows a generic message.
            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        });
    }


    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
