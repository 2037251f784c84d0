/*
 * Binds and clears the fragment's empty-message view: the constructor finds the required TextView
 * by id in the source view, and unbind sets it to null and drops the target. Only one unbind call
 * succeeds; a second one throws IllegalStateException.
 */
package free.tube.premium.videoder.fragments.channel.playlists;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import free.tube.premium.videoder.R;

public class ChannelPlaylistsFragment_ViewBinding implements Unbinder {
	private ChannelPlaylistsFragment target;

	public ChannelPlaylistsFragment_ViewBinding(ChannelPlaylistsFragment target, View source) {
		this.target = target;

		target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
	}

	@Override
	public void unbind() {
		ChannelPlaylistsFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.emptyMessage = null;
	}
}
