/*
 * Binds PlaylistAppendDialog2's list view and wires its new-playlist and done buttons to
 * onCreateNewPlaylist and onDone. The two button views are kept in fields so that unbind can
 * remove their listeners and drop every view reference.
 */
package free.tube.premium.videoder.local.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public final class PlaylistAppendDialog2_ViewBinding implements Unbinder {
    private PlaylistAppendDialog2 target;

    private View newPlaylistView;

    private View doneView;

    public PlaylistAppendDialog2_ViewBinding(final PlaylistAppendDialog2 target, View source) {
        this.target = target;

        target.playlistRecyclerView = Utils.findRequiredViewAsType(source, R.id.playlist_list, "field 'playlistRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.newPlaylist, "method 'onCreateNewPlaylist'");
        newPlaylistView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap runs onCreateNewPlaylist once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateNewPlaylist();
            }
        });
        view = Utils.findRequiredView(source, R.id.done, "method 'onDone'");
        doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDone();
            }
        });
    }

    @Override
    public void unbind() {
        PlaylistAppendDialog2 target = this.target;
        // unbind may run only once, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playlistRecyclerView = null;

        // Removing the listener stops the button from keeping the dialog reachable through the
        // listener's captured target.
        newPlaylistView.setOnClickListener(null);
        newPlaylistView = null;
        doneView.setOnClickListener(null);
        doneView = null;
    }
}
