/*
 * Adapts a flat list of stream, channel and playlist items for a RecyclerView. The rows are laid
 * out as an optional header at position 0, then the items, then an optional footer.
 * sizeConsideringHeader is the shared offset behind the footer position, the insert offsets and
 * the mapping from positions to the list. Each notify call covers exactly the positions that
 * moved, so changes animate. For example, with a header, 3 items and the footer, the count is 5;
 * position 4 is the footer and position 2 shows list index 1. Row holders pass taps back through
 * the listener given at construction.
 */
package free.tube.premium.videoder.fragments.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.util.FallbackViewHolder;
import free.tube.premium.videoder.util.GlideUtils;
import free.tube.premium.videoder.util.Localization;
import free.tube.premium.videoder.util.recyclerview.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * The rows of a list screen: an optional header view first, then one row per stream, channel or
 * playlist, then, while more pages can come, a loading footer.
 */
public class InfoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids; any item of an unknown class gets -1 and falls to the empty default holder.
     */
    private static final int HEADER_TYPE = 0;
    private static final int FOOTER_TYPE = 1;
    private static final int STREAM_TYPE = 2;
    private static final int CHANNEL_TYPE = 3;
    private static final int PLAYLIST_TYPE = 4;

    public interface OnItemSelectedListener {
        void selected(InfoItem item);
    }

    /**
     * The live list is handed out by getItemsList, so callers see and can change the rows
     * directly.
     */
    private final List<InfoItem> infoItemList = new ArrayList<>();
    private final OnItemSelectedListener listener;
    /**
     * Read only when a stream holder is created, so it must be set before rows are first laid out.
     */
    private boolean useMiniVariant = false;
    private View header = null;
    private boolean showFooter = false;

    public InfoListAdapter(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Stream rows with a small thumbnail beside the text instead of a wide one above it.
     */
    public void useMiniItemVariants(boolean useMiniVariant) {
        this.useMiniVariant = useMiniVariant;
    }

    public void setHeader(View header) {
        // Compared by identity. Adding or removing a header shifts every position, which is why
        // the whole list is redrawn.
        boolean changed = header != this.header;
        this.header = header;
        if (changed) {
            notifyDataSetChanged();
        }
    }

    public void showFooter(boolean show) {
        // Nothing is notified when the state is unchanged; otherwise the count would disagree with
        // what the view expects.
        if (show == showFooter) {
            return;
        }
        showFooter = show;
        if (show) {
            // The footer always sits right after the last item, at index header plus item count.
            notifyItemInserted(sizeConsideringHeader());
        } else {
            notifyItemRemoved(sizeConsideringHeader());
        }
    }

    public void addInfoItemList(List<? extends InfoItem> data) {
        // Taken before addAll. New rows start where the footer was, and the footer moves down with
        // them.
        int offset = sizeConsideringHeader();
        infoItemList.addAll(data);
        notifyItemRangeInserted(offset, data.size());
    }

    /**
     * For a list shown through an ad adapter wrapping this one: the ad adapter observes this
     * adapter, so the insertion notified here moves its ad positions along with the rows.
     */
    public void addInfoItemList(List<? extends InfoItem> data, MaxRecyclerAdapter adAdapter) {
        addInfoItemList(data);
    }

    public void clearStreamItemList() {
        infoItemList.clear();
        notifyDataSetChanged();
    }

    public List<InfoItem> getItemsList() {
        return infoItemList;
    }

    private int sizeConsideringHeader() {
        // Header plus items, which is also the index where the footer goes.
        return infoItemList.size() + (header != null ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        // Adds the footer slot when it is shown.
        return sizeConsideringHeader() + (showFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Checked in this order: header first, then footer, then an item. Reaching getItem means
        // the position is a real item.
        if (header != null && position == 0) {
            return HEADER_TYPE;
        }
        if (showFooter && position == sizeConsideringHeader()) {
            return FOOTER_TYPE;
        }
        InfoItem item = getItem(position);
        if (item instanceof StreamInfoItem) {
            return STREAM_TYPE;
        } else if (item instanceof ChannelInfoItem) {
            return CHANNEL_TYPE;
        } else if (item instanceof PlaylistInfoItem) {
            return PLAYLIST_TYPE;
        }
        return -1;
    }

    private InfoItem getItem(int position) {
        // With a header, every item sits one position later than its list index.
        return infoItemList.get(header != null ? position - 1 : position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_TYPE:
                // The header view is reused as is, so it can sit in only one list at a time.
                return new FallbackViewHolder(header);
            case FOOTER_TYPE:
                return new FallbackViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_footer, parent, false));
            case STREAM_TYPE:
                return new StreamItemHolder(parent, useMiniVariant
                        ? R.layout.list_stream_mini_item : R.layout.list_stream_item, listener);
            case CHANNEL_TYPE:
                return new ChannelItemHolder(parent, listener);
            case PLAYLIST_TYPE:
                return new PlaylistItemHolder(parent, listener);
            default:
                return new FallbackViewHolder(new View(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders have nothing to bind, so only item rows are filled.
        if (holder instanceof InfoItemHolder) {
            ((InfoItemHolder) holder).set(getItem(position));
        }
    }

    /**
     * Shared base for item rows. It finds the thumbnail, title and details views that all three
     * row layouts use, and reports taps.
     */
    private abstract static class InfoItemHolder extends AbstractViewHolder {

        final ImageView thumbnail;
        final TextView title;
        final TextView details;
        private InfoItem item;

        InfoItemHolder(ViewGroup parent, int layoutId, OnItemSelectedListener listener) {
            super(parent, layoutId);
            thumbnail = itemView.findViewById(R.id.itemThumbnailView);
            title = itemView.findViewById(R.id.itemVideoTitleView);
            details = itemView.findViewById(R.id.itemAdditionalDetails);
            // The listener is set once per holder and reads the item field when tapped, so it
            // always reports the item bound most recently.
            itemView.setOnClickListener(v -> listener.selected(item));
        }

        void set(InfoItem item) {
            // Must be stored before any tap, and again on each rebind, so the holder's tap reports
            // the right item.
            this.item = item;
            title.setText(item.getName());
        }
    }

    private static class StreamItemHolder extends InfoItemHolder {

        private final TextView uploader;
        private final TextView duration;

        StreamItemHolder(ViewGroup parent, int layoutId, OnItemSelectedListener listener) {
            super(parent, layoutId, listener);
            uploader = itemView.findViewById(R.id.itemUploaderView);
            duration = itemView.findViewById(R.id.itemDurationView);
            // The more-options button belongs to the explore rows.
            itemView.findViewById(R.id.itemMoreOptions).setVisibility(View.GONE);
        }

        @Override
        void set(InfoItem infoItem) {
            super.set(infoItem);
            // The cast holds because getItemViewType gives STREAM_TYPE only to StreamInfoItem.
            StreamInfoItem item = (StreamInfoItem) infoItem;
            uploader.setText(item.getUploaderName());
            // Counts and durations the extractor could not read are negative.
            details.setText(Localization.concatenateStrings(
                    item.getViewCount() >= 0 ? Localization.localizeViewCount(itemView.getContext(), item.getViewCount()) : null,
                    item.getTextualUploadDate()));
            duration.setText(Localization.getDurationString(item.getDuration()));
            // A duration of 0 or less is treated as unknown, so the badge is hidden.
            duration.setVisibility(item.getDuration() > 0 ? View.VISIBLE : View.GONE);
            GlideUtils.loadThumbnail(itemView.getContext(), thumbnail, item.getThumbnailUrl());
        }
    }

    private static class ChannelItemHolder extends InfoItemHolder {

        ChannelItemHolder(ViewGroup parent, OnItemSelectedListener listener) {
            super(parent, R.layout.list_channel_item, listener);
        }

        @Override
        void set(InfoItem infoItem) {
            super.set(infoItem);
            ChannelInfoItem item = (ChannelInfoItem) infoItem;
            details.setText(Localization.concatenateStrings(
                    item.getSubscriberCount() >= 0 ? Localization.localizeSubscribersCount(itemView.getContext(), item.getSubscriberCount()) : null,
                    item.getStreamCount() >= 0 ? Localization.localizeStreamCount(itemView.getContext(), item.getStreamCount()) : null));
            // Channels use the avatar loader, while streams and playlists use the thumbnail
            // loader.
            GlideUtils.loadAvatar(itemView.getContext(), thumbnail, item.getThumbnailUrl());
        }
    }

    private static class PlaylistItemHolder extends InfoItemHolder {

        PlaylistItemHolder(ViewGroup parent, OnItemSelectedListener listener) {
            super(parent, R.layout.list_playlist_item, listener);
        }

        @Override
        void set(InfoItem infoItem) {
            super.set(infoItem);
            PlaylistInfoItem item = (PlaylistInfoItem) infoItem;
            // A negative count is left out, so only the owner name shows.
            details.setText(Localization.concatenateStrings(item.getUploaderName(),
                    item.getStreamCount() >= 0 ? Localization.localizeStreamCount(itemView.getContext(), item.getStreamCount()) : null));
            GlideUtils.loadThumbnail(itemView.getContext(), thumbnail, item.getThumbnailUrl());
        }
    }
}
