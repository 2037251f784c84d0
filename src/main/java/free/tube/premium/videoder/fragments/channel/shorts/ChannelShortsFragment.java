/*
 * Shows a channel's shorts as a list on top of BaseListInfoFragment. The channel URL set at
 * creation feeds both loads: ExtractorHelper.getChannelShortInfo for the first result, and
 * getMoreShortItems with the base class's currentNextPage for each further page. Results go
 * straight to the base handlers. The URL is written to saved state under ChannelPagerFragment's
 * URL key and read back on restore.
 */
package free.tube.premium.videoder.fragments.channel.shorts;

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

public class ChannelShortsFragment extends BaseListInfoFragment<ChannelShortInfo> {
    private String channelUrl;

    /**
     * The URL is kept in a field, not in arguments, so after recreation it comes back only through
     * saved state.
     */
    public static ChannelShortsFragment getInstance(String channelUrl) {
        ChannelShortsFragment instance = new ChannelShortsFragment();
        instance.setChannelUrl(channelUrl);
        return instance;
    }

    @BindView(R.id.empty_message)
    TextView emptyMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_channel_shorts, container, false);
        // Binding fills emptyMessage, which initViews writes its text to.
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
        // An absent key gives an empty URL rather than null.
        channelUrl = savedState.getString(ChannelPagerFragment.Extra.URL.name(), "");
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        infoListAdapter.useMiniItemVariants(true);
        // This is the same empty-shorts text that getInitialPage puts in its exception when no tab
        // has content.
        emptyMessage.setText(R.string.channel_shorts_videos_empty);
    }

    @Override
    protected Single<ChannelShortInfo> loadResult(boolean forceLoad) {
        // forceLoad is not passed on, so every load makes the same call.
        return ExtractorHelper.getChannelShortInfo(serviceId, channelUrl);
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        return ExtractorHelper.getMoreShortItems(serviceId, channelUrl, currentNextPage);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the item list over 100 ms while a load runs.
        AnimationUtils.animateView(itemsList, false, 100);
    }

    @Override
    public void handleResult(ChannelShortInfo result) {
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
