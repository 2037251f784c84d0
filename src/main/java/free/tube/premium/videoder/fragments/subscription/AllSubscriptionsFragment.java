/*
 * Loads the subscribed channels from one fixed feed URL through ExtractorHelper. The first page
 * comes from loadResult, and each later page from loadMoreItemsLogic using the base class's
 * currentNextPage. The toolbar's navigation icon and the back key both pop this screen.
 */
package free.tube.premium.videoder.fragments.subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.fragments.BackPressable;
import free.tube.premium.videoder.fragments.list.BaseListInfoFragment;
import free.tube.premium.videoder.util.ExtractorHelper;

import io.reactivex.Single;

import org.schabi.newpipe.extractor.ListExtractor;

/**
 * Every channel the account subscribes to; a tap opens the channel.
 */
public class AllSubscriptionsFragment extends BaseListInfoFragment<SubscriptionInfo> implements BackPressable {
    /**
     * The same URL is passed for the first page and for every later page.
     */
    private static final String URL = "https://www.youtube.com/feed/channels";

    Toolbar toolbar;

    public static AllSubscriptionsFragment getInstance() {
        return new AllSubscriptionsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_all_subscriptions, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        toolbar.setTitle(R.string.all_subscriptions);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    protected Single<SubscriptionInfo> loadResult(boolean forceLoad) {
        return ExtractorHelper.getSubscriptionInfo(serviceId, URL);
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // currentNextPage is the page returned by the previous load.
        return ExtractorHelper.getMoreSubscriptionItems(serviceId, URL, currentNextPage);
    }

    @Override
    public boolean onBackPressed() {
        // Always reports the back press as handled.
        getFM().popBackStack();
        return true;
    }
}
