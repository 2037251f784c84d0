/*
 * Builds the home screen: a view pager of explore categories linked to a tab layout, plus the
 * toolbar actions. CATEGORY_IDS and CATEGORY_TITLES are read at the same index, so each tab gets
 * the id and title found at its position. The pager uses the child fragment manager, so its pages
 * live and are restored inside this fragment. onResume chooses between the sign-in button and the
 * avatar every time the screen comes back, since sign-in and sign-out happen on other screens, and
 * onDestroyView cancels the avatar request. The action methods open the account, pre-login,
 * search, downloads, store page and drawer, or scroll the shown page to its top.
 */
package free.tube.premium.videoder.fragments.home;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.adsmanager.applovin.ApplovinInterstitialAdDownload;
import free.tube.premium.videoder.base.BaseFragment;
import free.tube.premium.videoder.fragments.account.AccountFragment;
import free.tube.premium.videoder.fragments.discover.ExploreFragment;
import free.tube.premium.videoder.models.request.account.AccountRequest;
import free.tube.premium.videoder.retrofit.Retrofit2;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.GlideUtils;
import free.tube.premium.videoder.util.NavigationHelper;

import rx.Subscription;

/**
 * The home screen: the app toolbar (search, sign-in or the account's avatar, downloads, rate,
 * drawer) above the explore categories, one tab each.
 */
public class HomepageFragment extends BaseFragment {
    /** The category ids that ExploreFragment knows, in the order of their tabs. */
    private static final String[] CATEGORY_IDS = {
            "4gINGgt5dG1hX2NoYXJ0cw",
            "4gIcGhpnYW1pbmdfY29ycHVzX21vc3RfcG9wdWxhcg",
            "4gIKGgh0cmFpbGVycw"};
    /**
     * Must hold as many entries as CATEGORY_IDS, because getCount uses the id count and getItem
     * indexes both arrays with the same position.
     */
    private static final int[] CATEGORY_TITLES = {R.string.music, R.string.gaming, R.string.movies};

    /**
     * Assigned through ButterKnife.bind in onCreateView, so they are set before initViews and
     * onResume use them.
     */
    ImageButton actionLogin;
    ImageButton actionDownload;
    ImageView userAvatar;

    private Subscription accountSubscription;

    public static HomepageFragment getInstance() {
        return new HomepageFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // Prepares the download interstitial here so that it is ready when downloads is tapped.
        ApplovinInterstitialAdDownload.getInstance().init(activity);

        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Creates a new ExploreFragment per call; the pager calls getItem only when the
                // child manager holds no page for that position.
                return ExploreFragment.getInstance(CATEGORY_IDS[position], getString(CATEGORY_TITLES[position]));
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(CATEGORY_TITLES[position]);
            }

            @Override
            public int getCount() {
                return CATEGORY_IDS.length;
            }
        };
        ViewPager viewPager = rootView.findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar shows the sign-in button, or once signed in the account's avatar.
        boolean loggedIn = AppUtils.isLoggedIn();
        actionLogin.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        userAvatar.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        if (loggedIn) {
            accountSubscription = Retrofit2.restApi().getAccount(new AccountRequest())
                    .compose(Retrofit2.applySchedulers())
                    .subscribe(response -> GlideUtils.loadAvatar(activity, userAvatar,
                                    AccountFragment.getAccountHeader(response).getAccountPhoto().getThumbnails().get(0).getUrl()),
                            throwable -> {
                                // Without the account's answer the placeholder stays.
                            });
        }
    }

    @Override
    public void onDestroyView() {
        if (accountSubscription != null) {
            accountSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    void onActionLogin() {
        // The same toolbar entry leads to the account screen when signed in and to pre-login
        // otherwise.
        if (AppUtils.isLoggedIn()) {
            NavigationHelper.openAccountFragment(getFM());
        } else {
            NavigationHelper.openPreLoginFragment(getFM());
        }
    }

    void onActionDownloads() {
        // The system downloads view is opened through the callback passed to showAd.
        ApplovinInterstitialAdDownload.getInstance().showAd(activity,
                () -> startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)));
    }

    void onActionReviews() {
        try {
            // Asks for the store app through a market: URI carrying this package's name.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // No store app: its web page instead.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    void onSearch() {
        // Opens search with an empty query.
        NavigationHelper.openSearchFragment(getFM(), Constants.YOUTUBE_SERVICE_ID, "");
    }

    void onNavDrawerMenu() {
        // The drawer belongs to the hosting activity's layout, not to this fragment's.
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        drawerLayout.openDrawer(GravityCompat.START);
    }

    void onBackToTop() {
        // Only the shown page is resumed.
        for (Fragment page : getChildFragmentManager().getFragments()) {
            if (page.isResumed()) {
                // requireView throws for a page that has no view, but a resumed page always has
                // one.
                RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
                list.scrollToPosition(0);
            }
        }
    }
}
