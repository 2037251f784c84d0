/*
 * Shows a channel's videos as a paged list. getInstance stores the channel URL in a field, and the
 * URL is saved to and read back from the state bundle under the channel pager's URL extra name.
 * With serviceId, it goes to ExtractorHelper for the first page (loadResult) and for later pages
 * (loadMoreItemsLogic, using currentNextPage). The base list fragment makes those calls and
 * handles the results. This class supplies only the layout, the empty-list text and the mini item
 * rows, and hides the list while loading.
 */
package free.tube.premium.videoder.fragments.channel.videos;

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
import org.schabi.newpipe.extractor.channel.ChannelInfo;

public class ChannelVideosFragment extends BaseListInfoFragment<ChannelInfo> {

    /**
     * The URL is held in a plain field, not in the arguments bundle, so after the fragment is
     * recreated it comes back only through onRestoreInstanceState.
     */
    public static ChannelVideosFragment getInstance(String url) {
        ChannelVideosFragment fragment = new ChannelVideosFragment();
        fragment.setChannelUrl(url);
        return fragment;
    }

    private String channelUrl;

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    @BindView(R.id.empty_message)
    TextView emptyMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel_videos, container, false);
        // emptyMessage stays null until this bind runs, and initViews dereferences it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ChannelPagerFragment.Extra.URL.name(), channelUrl);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        // Falls back to an empty string when the key is absent, so a restore never leaves the load
        // calls with a null URL.
        channelUrl = savedState.getString(ChannelPagerFragment.Extra.URL.name(), "");
    }


    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);

        infoListAdapter.useMiniItemVariants(true);

        emptyMessage.setText(R.string.channel_videos_empty);
    }


    //////////////////////////////////////////////////////////////////////////
    // Apis
    //////////////////////////////////////////////////////////////////////////

    @Override
    protected Single<ChannelInfo> loadResult(boolean forceReload) {
        return ExtractorHelper.getChannelInfo(serviceId, channelUrl, forceReload);
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // currentNextPage is the page marker the base class keeps from the previous result, so a
        // first page must have loaded before this is called.
        return ExtractorHelper.getMoreChannelItems(serviceId, channelUrl, currentNextPage);
    }

    //////////////////////////////////////////////////////////////////////////
    // Contract
    //////////////////////////////////////////////////////////////////////////

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the item list with a 100 ms animation while the base loading state shows.
        AnimationUtils.animateView(itemsList, false, 100);
    }

    @Override
    public void handleResult(final ChannelInfo result) {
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

}
