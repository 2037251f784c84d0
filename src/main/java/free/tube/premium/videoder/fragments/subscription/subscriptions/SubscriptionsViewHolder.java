/*
 * Row holder for one subscribed channel, inflated from list_subscriptions_item into the parent.
 * Its annotated view fields are assigned by SubscriptionsViewHolder_ViewBinding. The constructor
 * needs itemRoot to be bound by the time super returns, because it attaches the click handler to
 * it immediately. The adapter calls set for each bind, and set fills the avatar, the name and the
 * live badge from the item's guide entry renderer.
 */
package free.tube.premium.videoder.fragments.subscription.subscriptions;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import de.hdodenhof.circleimageview.CircleImageView;

import free.tube.premium.videoder.App;
import free.tube.premium.videoder.R;
import free.tube.premium.videoder.models.response.subscriptions.ItemsItem;
import free.tube.premium.videoder.util.GlideUtils;
import free.tube.premium.videoder.util.recyclerview.AbstractViewHolder;

public class SubscriptionsViewHolder extends AbstractViewHolder {

    @BindView(R.id.itemRoot)
    ConstraintLayout itemRoot;
    @BindView(R.id.channel_thumbnail)
    CircleImageView channelThumbnail;
    @BindView(R.id.channel_name)
    AppCompatTextView channelName;
    @BindView(R.id.live_broadcasting)
    View liveBroadcasting;

    public SubscriptionsViewHolder(ViewGroup parent, SubscriptionsAdapter.Listener listener) {
        super(parent, R.layout.list_subscriptions_item);
        // The position is read when the click happens, not when the holder is created, so after
        // recycling or moves it still matches the row. It includes the adapter's header offset.
        // While the row is being removed it can be RecyclerView.NO_POSITION (-1).
        itemRoot.setOnClickListener(view -> listener.onChannelSelected(getBindingAdapterPosition()));
    }

    /**
     * The thumbnail and name are updated only when their field is present, so a recycled row whose
     * new item lacks one keeps what the previous item showed there. Without badges the live badge
     * hides.
     */
    public void set(ItemsItem itemsItem) {
        // An item without a guide entry renderer leaves the whole row as the previous item left
        // it, including the live badge.
        if (itemsItem.getGuideEntryRenderer() != null) {

            if (itemsItem.getGuideEntryRenderer().getThumbnail() != null && itemsItem.getGuideEntryRenderer().getThumbnail().getThumbnails ()!=null && !itemsItem.getGuideEntryRenderer().getThumbnail().getThumbnails ().isEmpty()) {
                // Only the first thumbnail URL in the list is used.
                String thumbnail = itemsItem.getGuideEntryRenderer().getThumbnail().getThumbnails().get(0).getUrl();
                GlideUtils.loadAvatar(App.getAppContext(), channelThumbnail, thumbnail);
            }
            if (itemsItem.getGuideEntryRenderer().getFormattedTitle() != null) {
                channelName.setText(itemsItem.getGuideEntryRenderer().getFormattedTitle().getSimpleText());
            }
            if (itemsItem.getGuideEntryRenderer().getBadges() != null) {
                // The badge is shown only when this is true and otherwise set to GONE explicitly,
                // so a recycled row does not keep a badge from an earlier channel.
                final boolean isLiveBroadcasting = itemsItem.getGuideEntryRenderer().getBadges().isLiveBroadcasting();
                liveBroadcasting.setVisibility(isLiveBroadcasting ? View.VISIBLE : View.GONE);

            } else {
                liveBroadcasting.setVisibility(View.GONE);
            }
        }
    }
}
