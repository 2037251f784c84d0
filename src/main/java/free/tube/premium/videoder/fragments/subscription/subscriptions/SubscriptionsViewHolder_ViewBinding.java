/*
 * Assigns the four view fields of a SubscriptionsViewHolder by looking up their ids in the source
 * view, and clears them again in unbind. The lookups are required ones: if an id is absent or has
 * the wrong type, the lookup fails with an exception that names the field, instead of leaving a
 * null.
 */
package free.tube.premium.videoder.fragments.subscription.subscriptions;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import free.tube.premium.videoder.R;

public class SubscriptionsViewHolder_ViewBinding implements Unbinder {
  private SubscriptionsViewHolder target;

  public SubscriptionsViewHolder_ViewBinding(SubscriptionsViewHolder target, View source) {
    this.target = target;

    target.itemRoot = Utils.findRequiredViewAsType(source, R.id.itemRoot, "field 'itemRoot'", ConstraintLayout.class);
    target.channelThumbnail = Utils.findRequiredViewAsType(source, R.id.channel_thumbnail, "field 'channelThumbnail'", CircleImageView.class);
    target.channelName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'channelName'", AppCompatTextView.class);
    // liveBroadcasting is declared as a plain View, so no type cast is needed.
    target.liveBroadcasting = Utils.findRequiredView(source, R.id.live_broadcasting, "field 'liveBroadcasting'");
  }

  @Override
  public void unbind() {
    SubscriptionsViewHolder target = this.target;
    // unbind may run only once per binding, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the binding stops referencing the holder even while its
    // fields are being cleared.
    this.target = null;

    target.itemRoot = null;
    target.channelThumbnail = null;
    target.channelName = null;
    target.liveBroadcasting = null;
  }
}
