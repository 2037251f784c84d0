/*
 * Adapter that binds explore response items to list_stream_item rows. setItems replaces the whole
 * list and refreshes every row. Each holder reads the title, uploader, view count, published time,
 * duration and last thumbnail from the item's videoRenderer. Holders receive the listener once,
 * when they are created, and report taps on the row, the uploader and the more-options button by
 * getBindingAdapterPosition, so a caller can map each tap back to an item through getItem.
 */
package free.tube.premium.videoder.fragments.discover.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.models.response.explore.ItemsItem;
import free.tube.premium.videoder.models.response.explore.ThumbnailsItem;
import free.tube.premium.videoder.models.response.explore.VideoRenderer;
import free.tube.premium.videoder.util.GlideUtils;
import free.tube.premium.videoder.util.Localization;
import free.tube.premium.videoder.util.recyclerview.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per explore video. Clicks report the row's position in the adapter the list shows,
 * which may be an ad adapter wrapping this one.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {

    public interface Listener {
        void onVideoClicked(int position);

        void onChannelClicked(int position);

        void onMoreOption(int position, View view);
    }

    private final Listener listener;
    /**
     * Starts empty, so the list shows no rows before setItems is called.
     */
    private List<ItemsItem> items = new ArrayList<>();

    public VideoListAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setItems(List<ItemsItem> items) {
        // The list is kept as given, so a caller that changes it later must call setItems again.
        this.items = items;
        // Every row is rebound, since no finer change is computed.
        notifyDataSetChanged();
    }

    public ItemsItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(parent, listener);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        holder.set(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class VideoViewHolder extends AbstractViewHolder {

        private final ImageView thumbnail;
        private final TextView duration;
        private final TextView title;
        private final TextView uploader;
        private final TextView details;

        VideoViewHolder(ViewGroup parent, Listener listener) {
            super(parent, R.layout.list_stream_item);
            thumbnail = itemView.findViewById(R.id.itemThumbnailView);
            duration = itemView.findViewById(R.id.itemDurationView);
            title = itemView.findViewById(R.id.itemVideoTitleView);
            uploader = itemView.findViewById(R.id.itemUploaderView);
            details = itemView.findViewById(R.id.itemAdditionalDetails);
            // The position is read when the tap happens, not when the holder is created, because a
            // holder is reused for other rows; it is NO_POSITION (-1) while the holder is not
            // bound.
            itemView.setOnClickListener(v -> listener.onVideoClicked(getBindingAdapterPosition()));
            uploader.setOnClickListener(v -> listener.onChannelClicked(getBindingAdapterPosition()));
            View moreOptions = itemView.findViewById(R.id.itemMoreOptions);
            moreOptions.setOnClickListener(v -> listener.onMoreOption(getBindingAdapterPosition(), v));
        }

        void set(ItemsItem item) {
            VideoRenderer video = item.getVideoRenderer();
            // Only the first run of the title and of the owner text is shown, so a title split
            // into several runs shows just its first part.
            title.setText(video.getTitle().getRuns().get(0).getText());
            uploader.setText(video.getOwnerText().getRuns().get(0).getText());
            // A missing view count or published time is passed to concatenateStrings as null.
            details.setText(Localization.concatenateStrings(
                    video.getViewCountText() != null ? video.getViewCountText().getSimpleText() : null,
                    video.getPublishedTimeText() != null ? video.getPublishedTimeText().getSimpleText() : null));
            duration.setText(video.getLengthText() != null ? video.getLengthText().getSimpleText() : null);
            // Rows without length text hide the badge instead of showing an empty one.
            duration.setVisibility(video.getLengthText() != null ? View.VISIBLE : View.GONE);
            // The last thumbnail is the largest.
            List<ThumbnailsItem> thumbnails = video.getThumbnail().getThumbnails();
            // For example, with three thumbnails the one at index 2 is loaded.
            GlideUtils.loadThumbnail(itemView.getContext(), thumbnail, thumbnails.get(thumbnails.size() - 1).getUrl());
        }
    }
}
