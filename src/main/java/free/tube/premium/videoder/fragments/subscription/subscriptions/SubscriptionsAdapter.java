/*
 * Feeds a RecyclerView the subscribed-channel items, optionally preceded by a single header view
 * at position 0. Whenever a header is set, every adapter position is shifted by one, so
 * getItemCount, getItemViewType, getItem and onBindViewHolder all apply the same offset. Channel
 * rows are built as SubscriptionsViewHolder instances sharing the one Listener, which reports
 * clicks by adapter position. setItems always refreshes the whole list, while setHeader refreshes
 * only when a different view is passed.
 */
package free.tube.premium.videoder.fragments.subscription.subscriptions;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import free.tube.premium.videoder.models.response.subscriptions.ItemsItem;
import free.tube.premium.videoder.util.FallbackViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static int HEADER_TYPE = 0;
    private final static int CHANNEL_TYPE = 1;

    public interface Listener {
        void onChannelSelected(int position);
    }

    private View header = null;
    /**
     * Starts as an empty list so getItemCount works before setItems is called. setItems stores the
     * caller's list reference itself, and getItems hands back that same reference.
     */
    private List<ItemsItem> items = new ArrayList<>();
    private final Listener listener;

    public SubscriptionsAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setItems(List<ItemsItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setHeader(View header) {
        // This is a reference comparison, so passing the current header again skips the refresh.
        // Passing null removes the header, and the rows shift back by one.
        boolean changed = header != this.header;
        this.header = header;
        if (changed) {
            notifyDataSetChanged();
        }
    }

    public ItemsItem getItem(int position) {
        // With a header present, adapter position 3 maps to items index 2.
        if (header != null) position -= 1;
        return items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case CHANNEL_TYPE: return new SubscriptionsViewHolder(parent, listener);
            case HEADER_TYPE: return new HeaderViewHolder(header);
            // getItemViewType only returns the two known types, so this branch just yields an
            // empty placeholder row.
            default: return new FallbackViewHolder(new View(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder && position == 0 && header != null) {
            ((HeaderViewHolder) holder).view = header;
        } else if (holder instanceof SubscriptionsViewHolder) {
            if (header != null) position -= 1;
            ((SubscriptionsViewHolder) holder).set(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 items plus a header give a count of 6.
        return items.size() + (header != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (header != null && position == 0) return HEADER_TYPE;
        return CHANNEL_TYPE;
    }

    public List<ItemsItem> getItems() {
        return items;
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public View view;

        HeaderViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }
}
