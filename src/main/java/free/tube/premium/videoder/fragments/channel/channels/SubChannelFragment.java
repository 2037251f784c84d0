/*
 * Shows the sub-channels of one channel as a paged list inside the channel screen. The channel URL
 * is set through getInstance and kept across state saves. The base list fragment calls loadResult
 * for the first page and loadMoreItemsLogic for later ones, and both go through ExtractorHelper
 * with that URL.
 */
package free.tube.premium.videoder.fragments.channel.channels;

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

public class SubChannelFragment extends BaseListInfoFragment<SubChannelInfo> {

    /**
     * Filled by ButterKnife.bind in onCreateView; initViews writes to it, so the binding has to
     * have run by then.
     */
    @BindView(R.id.empty_message) TextView emptyMessage;

    /**
     * Stays null unless it is set by getInstance or restored from saved state; both loads pass it
     * straight on.
     */
    private String channelUrl;

    /**
     * Creates the fragment and sets its URL directly instead of passing it through arguments; only
     * onSaveInstanceState keeps it across recreation.
     */
    public static SubChannelFragment getInstance(String url) {
        SubChannelFragment fragment = new SubChannelFragment();
        fragment.setChannelUrl(url);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sub_channel, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onRestoreInstanceState reads back.
        outState.putString(ChannelPagerFragment.Extra.URL.name(), channelUrl);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        // Falls back to an empty string when the key is absent.
        channelUrl = savedState.getString(ChannelPagerFragment.Extra.URL.name(),"");
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // Uses the compact item layout, and sets the text shown when the channel has no
        // sub-channels.
        infoListAdapter.useMiniItemVariants(true);
        emptyMessage.setText(R.string.channel_sub_channels_empty);
    }

    @Override
    protected Single<SubChannelInfo> loadResult(boolean forceLoad) {
        return ExtractorHelper.getSubChannelInfo(serviceId, channelUrl);
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // currentNextPage is the Page from the previous result, so each call continues where the
        // last one ended.
        return ExtractorHelper.getMoreSubChannelItems(serviceId, channelUrl, currentNextPage);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the item list while the loader is visible.
        AnimationUtils.animateView(itemsList, false, 100);
    }

    @Override
    public void handleResult(final SubChannelInfo result) {
        super.handleResult(result);
    }

    @Override
    public void handleNextItems(final ListExtractor.InfoItemsPage result) {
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
