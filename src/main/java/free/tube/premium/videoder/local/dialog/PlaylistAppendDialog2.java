/*
 * Dialog that lists the user's playlists for one video so that each playlist can be ticked on or
 * off. The video id comes from getInstance or from the saved state. onCreate makes the adapter,
 * onCreateView binds the views, and onViewCreated attaches the adapter and then asks the REST API
 * for the add-to-playlist options. The playlists from the first content entry are handed to the
 * adapter. The new-playlist button closes this dialog and opens the creation dialog for the same
 * video.
 */
package free.tube.premium.videoder.local.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.models.request.playlists.GetAddToPlaylistsRequest;
import free.tube.premium.videoder.models.response.playlists.getplaylist.AddToPlaylistRenderer;
import free.tube.premium.videoder.retrofit.Retrofit2;

public final class PlaylistAppendDialog2 extends DialogFragment {
    private String videoId;
    private AddToPlaylistAdapter addToPlaylistAdapter;

    @BindView(R.id.playlist_list)
    RecyclerView playlistRecyclerView;

    /**
     * The video id lives in a field and in the saved state, so a dialog that the system recreates
     * still has it.
     */
    public static PlaylistAppendDialog2 getInstance(String videoId) {
        PlaylistAppendDialog2 playlistAppendDialog2 = new PlaylistAppendDialog2();
        playlistAppendDialog2.setVideoId(videoId);
        return playlistAppendDialog2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a first start savedInstanceState is null and the id set by getInstance is kept; after
        // recreation the field starts empty and is read back here.
        if (savedInstanceState != null) {
            videoId = savedInstanceState.getString("video_id");
        }
        // The adapter is made before any view exists, so initRecyclerView can attach it once the
        // list is bound.
        addToPlaylistAdapter = new AddToPlaylistAdapter();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("video_id", videoId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_playlists, container);
        // Binding must happen here, because onViewCreated uses playlistRecyclerView right after.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        // The adapter is attached before the request starts, so results always arrive in an
        // adapter the list already shows.
        getAddToPlaylist();
    }

    private void initRecyclerView() {
        playlistRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        playlistRecyclerView.setAdapter(addToPlaylistAdapter);
    }

    private void getAddToPlaylist() {
        GetAddToPlaylistsRequest getAddToPlaylistsRequest = new GetAddToPlaylistsRequest();
        // Adds this dialog's video id to the request's list of video ids.
        getAddToPlaylistsRequest.videoIds.add(videoId);
        // A failed request shows a generic message, using the list view's context.
        Retrofit2.restApi().getAddToPlaylists(getAddToPlaylistsRequest)
                .compose(Retrofit2.applySchedulers()).subscribe(res -> {
            if (res != null) {
                // Only the first content entry is read; null or empty contents, or a missing
                // renderer, leave the list unchanged with no message.
                if (res.getContents() != null && !res.getContents().isEmpty()) {
                    AddToPlaylistRenderer addToPlaylistRenderer = res.getContents().get(0).getAddToPlaylistRenderer();
                    if (addToPlaylistRenderer != null) {
                        addToPlaylistAdapter.setItems(addToPlaylistRenderer.getPlaylists());
                    }
                }
            }
        }, th -> Toast.makeText(playlistRecyclerView.getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show());
    }

    @OnClick(R.id.newPlaylist)
    void onCreateNewPlaylist() {
        // This dialog closes first, then the creation dialog opens on the parent fragment manager
        // with the same video id.
        dismiss();
        PlaylistCreationDialog2.newInstance(videoId).show(getParentFragmentManager(), "PlaylistCreationDialog2");
    }

    @OnClick(R.id.done)
    void onDone() {
        dismiss();
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
