/*
 * Shows one playlist row in the add-to-playlist list and lets a checkbox tap add the video to that
 * playlist or remove it on the server. set fills the name, the checked state and the privacy icon
 * from the playlist's renderer, then installs a checkbox listener. That listener builds a request
 * from the renderer's add or remove endpoint actions and sends it through the REST API. While the
 * call runs, the checkbox is swapped for a progress bar. The checkbox keeps the tapped state on a
 * succeeded status and is flipped back on any other status or on an error.
 */
package free.tube.premium.videoder.local.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.models.request.playlists.AddToPlaylistRequest;
import free.tube.premium.videoder.models.response.playlists.addplaylist.ActionsItem;
import free.tube.premium.videoder.models.response.playlists.addplaylist.OpenPopupAction;
import free.tube.premium.videoder.models.response.playlists.addplaylist.RunsItem;
import free.tube.premium.videoder.models.response.playlists.getplaylist.PlaylistAddToOptionRenderer;
import free.tube.premium.videoder.models.response.playlists.getplaylist.PlaylistsItem;
import free.tube.premium.videoder.retrofit.Retrofit2;
import free.tube.premium.videoder.util.Localization;
import free.tube.premium.videoder.util.ThemeHelper;
import free.tube.premium.videoder.util.recyclerview.AbstractViewHolder;

public class AddToPlaylistViewHolder extends AbstractViewHolder {

    @BindView(R.id.checkBox)
    MaterialCheckBox checkBox;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.playlistName)
    MaterialTextView playlistName;
    @BindView(R.id.playlistType)
    ImageView playlistType;

    public AddToPlaylistViewHolder(ViewGroup parent) {
        super(parent, R.layout.add_to_playlist_item);
    }

    public void set(PlaylistsItem playlistsItem) {
        PlaylistAddToOptionRenderer playlistAddToOptionRenderer = playlistsItem.getPlaylistAddToOptionRenderer();
        playlistName.setText(playlistAddToOptionRenderer.getTitle().getSimpleText());
        // The row is ticked only when the renderer reports exactly "ALL"; every other value leaves
        // it unticked, and the value must not be null.
        checkBox.setChecked(playlistAddToOptionRenderer.getContainsSelectedVideos().equals("ALL"));
        // Privacy values other than the three cases match nothing, so the icon keeps whatever
        // image the view already had, including one from an earlier row this holder showed.
        switch (playlistAddToOptionRenderer.getPrivacy()) {
            case "PUBLIC":
                playlistType.setImageResource(ThemeHelper.resolveResourceIdFromAttr(playlistType.getContext(), R.attr.ic_public));
                break;

            case "UNLISTED":
                playlistType.setImageResource(ThemeHelper.resolveResourceIdFromAttr(playlistType.getContext(), R.attr.unlisted));
                break;

            case "PRIVATE":
                playlistType.setImageResource(ThemeHelper.resolveResourceIdFromAttr(playlistType.getContext(), R.attr.lock));
                break;
        }
        // Setting a new listener replaces the previous one, so a reused holder acts only for the
        // playlist passed in last; the setChecked above runs before this listener is set.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only react to user taps, not to programmatic setChecked calls
            if (buttonView.isPressed()) {
                AddToPlaylistRequest addToPlaylistRequest = new AddToPlaylistRequest();
                addToPlaylistRequest.playlistId = playlistsItem.getPlaylistAddToOptionRenderer().getPlaylistId();
                // A tick sends the add endpoint's actions and an untick sends the remove
                // endpoint's actions, both for the same playlist id.
                if (isChecked) {
                    addToPlaylistRequest.actions = playlistsItem.getPlaylistAddToOptionRenderer().getAddToPlaylistServiceEndpoint().getPlaylistEditEndpoint().getActions();
                } else {
                    addToPlaylistRequest.actions = playlistsItem.getPlaylistAddToOptionRenderer().getRemoveFromPlaylistServiceEndpoint().getPlaylistEditEndpoint().getActions();
                }
                // doOnSubscribe shows the progress bar when the call starts and doOnTerminate
                // hides it again on either completion or error.
                Retrofit2.restApi().addToPlaylist(addToPlaylistRequest).compose(Retrofit2.applySchedulers()).doOnSubscribe(() -> setProgressVisible(true)).doOnTerminate(() -> setProgressVisible(false)).subscribe(addToPlaylistResponse -> {
                    // A null response leaves the checkbox as tapped and shows no message.
                    if (addToPlaylistResponse != null) {
                        if (addToPlaylistResponse.getStatus().equals("STATUS_SUCCEEDED")) {
                            // Reapplies the tapped state after success; any other status
                            // reverts the tap, as a failure does.
                            checkBox.setChecked(isChecked);
                            // Only the first action that carries an open-popup action is used; if
                            // none has one, no toast appears.
                            OpenPopupAction popupAction = Stream.of(addToPlaylistResponse.getActions()).filter(actionsItem -> actionsItem.getOpenPopupAction() != null).map(ActionsItem::getOpenPopupAction).findFirst().orElse(null);
                            if (popupAction != null) {
                                // The popup's response text arrives as a list of runs, whose texts
                                // are joined by appendStrings into one message.
                                String statusText = Localization.appendStrings(Stream.of(popupAction.getPopup().getNotificationActionRenderer().getResponseText().getRuns()).map(RunsItem::getText).toList());
                                Toast.makeText(itemView.getContext(), statusText, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // The view is no longer pressed by now, so this setChecked does not
                            // send another request through the listener.
                            checkBox.setChecked(!isChecked);
                        }
                    }
                }, th -> {
                    // On a network or parsing error the tap is undone and a generic message is
                    // shown.
                    setProgressVisible(false);
                    checkBox.setChecked(!isChecked);
                    Toast.makeText(itemView.getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    /**
     * INVISIBLE keeps the hidden view's space in the layout, so the row does not shift while one
     * view is swapped for the other.
     */
    private void setProgressVisible(boolean v) {
        checkBox.setVisibility(v ? View.INVISIBLE : View.VISIBLE);
        progressBar.setVisibility(v ? View.VISIBLE : View.INVISIBLE);
    }
}
