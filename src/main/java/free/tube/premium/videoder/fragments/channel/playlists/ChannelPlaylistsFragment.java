/*
 * Shows a channel's playlists in a list screen, and the base list fragment drives loading and
 * paging. The channel URL is set through getInstance and saved to and restored from the instance
 * state under the channel pager's URL key. It is passed with the service id to the helper calls
 * that load the first result and, from currentNextPage, the later pages.
 */
package free.tube.premium.videoder.fragments.channel.playlists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.fragments.channel.ChannelPagerFragment;
import free.tube.premium.videoder.fragments.list.BaseListInfoFragment;
import free.tube.premium.videoder.util.AnimationUtils;
import free.tube.premium.videoder.util.ExtractorHelper;

import io.reactivex.Single;

import org.schabi.newpipe.extractor.ListExtractor;

public class ChannelPlaylistsFragment extends BaseListInfoFragment<ChannelPlaylistInfo> {

	@BindView(R.id.empty_message)
	TextView emptyMessage;

	/**
	 * Must be set before loading starts; after a restore it is an empty string if the saved state
	 * lacked the key.
	 */
	private String channelUrl;

	public static ChannelPlaylistsFragment getInstance(String channelUrl) {
		final ChannelPlaylistsFragment instance = new ChannelPlaylistsFragment();
		instance.setChannelUrl(channelUrl);
		return instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Binding here fills emptyMessage, which initViews writes to.
		final View rootView = inflater.inflate(R.layout.fragment_channel_playlists, container, false);
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(ChannelPagerFragment.Extra.URL.name(), channelUrl);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedState) {
		super.onRestoreInstanceState(savedState);
		channelUrl = savedState.getString(ChannelPagerFragment.Extra.URL.name(), "");
	}

	@Override
	protected void initViews(View rootView, Bundle savedInstanceState) {
		super.initViews(rootView, savedInstanceState);

		// Switches the adapter to compact item layouts for this list.
		infoListAdapter.useMiniItemVariants(true);

		emptyMessage.setText(R.string.channel_playlists_empty);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected Single<ChannelPlaylistInfo> loadResult(boolean forceLoad) {
		// The first load is keyed only by the service id and the channel URL.
		return ExtractorHelper.getChannelPlaylistsInfo(serviceId, channelUrl);
	}

	@Override
	protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
		// currentNextPage is kept by the base fragment from the last result and tells the helper
		// which continuation to request.
		return ExtractorHelper.getMorePlaylistsItems(serviceId, channelUrl, currentNextPage);
	}

	@Override
	public void showLoading() {
		super.showLoading();
		// Hides the item list with a 100 ms animation while loading.
		AnimationUtils.animateView(itemsList, false, 100L);
	}

	@Override
	public void handleResult(final ChannelPlaylistInfo result) {
		super.handleResult(result);
	}

	@Override
	public void handleNextItems(ListExtractor.InfoItemsPage result) {
		super.handleNextItems(result);
	}

	public void setChannelUrl(final String channelUrl) {
		this.channelUrl = channelUrl;
	}
}
