/*
 * Holds the list given to setItems and creates one AddToPlaylistViewHolder per row from the
 * parent. Each row is bound to the PlaylistsItem at its position.
 */
package free.tube.premium.videoder.local.dialog;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import free.tube.premium.videoder.models.response.playlists.getplaylist.PlaylistsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per playlist of the account, for the video the dialog was opened with.
 */
public class AddToPlaylistAdapter extends RecyclerView.Adapter<AddToPlaylistViewHolder> {

    /**
     * Starts empty, so the count is 0 until setItems is called.
     */
    private List<PlaylistsItem> items = new ArrayList<>();

    public void setItems(List<PlaylistsItem> items) {
        // The list is kept by reference and must not be null, since getItemCount calls size on it.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public AddToPlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddToPlaylistViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(AddToPlaylistViewHolder holder, int position) {
        holder.set(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
