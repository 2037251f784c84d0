/*
 * Links the fragment's emptyMessage field to the empty_message TextView inside the given root
 * view. unbind clears that field and the held fragment, and a second unbind throws
 * IllegalStateException.
 */
package free.tube.premium.videoder.fragments.channel.shorts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public class ChannelShortsFragment_ViewBinding implements Unbinder {
  private ChannelShortsFragment target;

  public ChannelShortsFragment_ViewBinding(ChannelShortsFragment target, View source) {
    this.target = target;

    // Binding fails here if the view is missing or is not a TextView.
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelShortsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyMessage = null;
  }
}
