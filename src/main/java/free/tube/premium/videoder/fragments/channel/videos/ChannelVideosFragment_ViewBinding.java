/*
 * Binds ChannelVideosFragment's emptyMessage by id from the given root view. unbind clears both
 * that field and the fragment reference.
 */
package free.tube.premium.videoder.fragments.channel.videos;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public class ChannelVideosFragment_ViewBinding implements Unbinder {
  private ChannelVideosFragment target;

  public ChannelVideosFragment_ViewBinding(ChannelVideosFragment target, View source) {
    this.target = target;

    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelVideosFragment target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyMessage = null;
  }
}
