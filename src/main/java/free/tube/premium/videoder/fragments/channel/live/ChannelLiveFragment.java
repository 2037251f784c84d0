/*
 * Shows a channel's live streams as a list, loading the first page and later pages through
 * ExtractorHelper with the stored channel URL and the base class's serviceId and currentNextPage.
 * getInstance supplies the URL, and the fragment keeps it across recreation by saving and
 * restoring it under ChannelPagerFragment's URL extra key. ButterKnife binds the empty-state text
 * view when the view is created, and initViews gives it the no-live-videos message.
 */
package free.tube.premium.videoder.fragments.channel.live;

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

public class ChannelLiveFragment extends BaseListInfoFragment<ChannelLiveInfo> {
    /**
     * Both load calls use this URL. It becomes an empty string when restored from a bundle that
     * lacks the key.
     */
    private String channelUrl;
    @BindView(R.id.empty_message)
    TextView emptyMessage;

    public static ChannelLiveFragment getInstance(String channelUrl) {
        ChannelLiveFragment instance = new ChannelLiveFragment();
        instance.setChannelUrl(channelUrl);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_channel_live, container, false);

        // Fills emptyMessage from the inflated layout. The field stays null until this bind runs,
        // and initViews writes to it.
        ButterKnife.bind(this, rootView);


        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ChannelPagerFragment.Extra.URL.name(), channelUrl);

    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        channelUrl = bundle.getString(ChannelPagerFragment.Extra.URL.name(), "");
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // Live entries use the compact item layout.
        infoListAdapter.useMiniItemVariants(true);
        emptyMessage.setText(R.string.channel_live_videos_empty);
    }


    @Override
    protected Single<ChannelLiveInfo> loadResult(boolean forceReload) {
        // Fetches the channel name and first page of live items for channelUrl, wrapped in a
        // ChannelLiveInfo.
        return ExtractorHelper.getChannelLiveInfo(serviceId, channelUrl);
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // currentNextPage comes from the base class and carries the continuation body built by the
        // extractor.
        return ExtractorHelper.getMoreLiveItems(serviceId, channelUrl, currentNextPage);
    }


    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the list over 100 ms while loading, so stale items are not shown.
        AnimationUtils.animateView(itemsList, false, 100L);
    }

    @Override
    public void handleResult(final ChannelLiveInfo result) {
        super.handleResult(result);
    }

    @Override
    public void handleNextItems(ListExtractor.InfoItemsPage result) {
        super.handleNextItems(result);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

}
