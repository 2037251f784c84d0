/*
 * Shows one channel: a collapsible header filled from a channel-info request, a toolbar with up,
 * search and share actions, and a tab pager of the channel's content. getInstance stores the
 * service id, URL and name; the URL and name go into the saved-state Bundle and are read back from
 * it, so they survive recreation. initViews starts the header request, sets up the toolbar and
 * builds the pager, and onDestroyView cancels that request. The subscribe button's label doubles
 * as the subscription state: the header response sets it, and subscribeOrUnsubscribe reads it to
 * choose a request and rewrites it on success.
 */
package free.tube.premium.videoder.fragments.channel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.grack.nanojson.JsonObject;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseFragment;
import free.tube.premium.videoder.fragments.BackPressable;
import free.tube.premium.videoder.models.request.channel.ChannelInfoRequest;
import free.tube.premium.videoder.models.request.channel.SubscribeRequest;
import free.tube.premium.videoder.models.request.channel.UnsubscribeRequest;
import free.tube.premium.videoder.retrofit.Retrofit2;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.GlideUtils;
import free.tube.premium.videoder.util.NavigationHelper;
import free.tube.premium.videoder.util.SharedPrefsHelper;
import free.tube.premium.videoder.util.SharedUtils;
import free.tube.premium.videoder.util.dialog.DialogUtils;

import java.io.IOException;
import java.util.Collections;

import rx.Subscription;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.JsonUtils;

public class ChannelPagerFragment extends BaseFragment implements BackPressable {

    @BindView(R.id.default_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * The whole header block; any header response makes it visible, and only a failed request
     * hides it.
     */
    @BindView(R.id.collapsingToolbar)
    View channelInfoView;

    @BindView(R.id.channel_banner_image)
    ImageView channelBanner;
    @BindView(R.id.channel_avatar_view)
    ImageView channelAvatar;
    @BindView(R.id.channel_title_view)
    TextView channelTitle;
    @BindView(R.id.channel_subscriber_view)
    TextView channelSubscriberView;
    @BindView(R.id.subscribeButton)
    MaterialButton subscribeButton;

    private int serviceId = Constants.YOUTUBE_SERVICE_ID;
    private String url = "";
    private String name = "";
    /**
     * Set in initViews and cancelled in onDestroyView, so it is non-null only once initViews has
     * run.
     */
    private Subscription channelInfoSubscription;

    /**
     * The values live in fields, not in fragment arguments, so after recreation they come back
     * only through the saved-state Bundle.
     */
    public static ChannelPagerFragment getInstance(int serviceId, String url, String name) {
        ChannelPagerFragment instance = new ChannelPagerFragment();
        instance.setInitialData(serviceId, url, name);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        serviceId = Constants.YOUTUBE_SERVICE_ID;
        // On first creation the Bundle is null and the values from getInstance stay; on recreation
        // they are read back under the Extra keys, and a missing key gives an empty string.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString(Extra.URL.name(), "");
            name = savedInstanceState.getString(Extra.NAME.name(), "");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys are the Extra constant names, "URL" and "NAME", which onCreate and
        // onRestoreInstanceState read back.
        outState.putString(Extra.URL.name(), url);
        outState.putString(Extra.NAME.name(), name);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        // savedState is used without a null check, so callers must pass a real Bundle.
        url = savedState.getString(Extra.URL.name(), "");
        name = savedState.getString(Extra.NAME.name(), "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_channel_pager, container, false);
        // Fills every @BindView field from this root; any method that touches those views needs
        // this call to have happened first.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
        // The toolbar's own title is set as well, because initViews makes the toolbar the
        // activity's support action bar.
        toolbar.setTitle(title);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);

        ChannelInfoRequest request = new ChannelInfoRequest();
        // The same id, derived from url, is later sent by the subscribe and unsubscribe requests.
        request.browseId = AppUtils.getChannelId(url);
        channelInfoSubscription = Retrofit2.restApi().getChannelInfo(request)
                .compose(Retrofit2.applySchedulers())
                .subscribe(jsonObject -> {
                    try {
                        // The body is read as a string and parsed, and every value below comes
                        // from header.c4TabbedHeaderRenderer; a parse or read error skips the
                        // remaining updates.
                        JsonObject c4TabbedHeaderRenderer = JsonUtils.toJsonObject(jsonObject.string())
                                .getObject("header")
                                .getObject("c4TabbedHeaderRenderer");

                        String title = c4TabbedHeaderRenderer.getString("title");
                        channelTitle.setText(title);
                        String subscriberCount = c4TabbedHeaderRenderer.getObject("subscriberCountText").getString("simpleText");
                        channelSubscriberView.setText(subscriberCount);

                        // This boolean picks the label, and the label is the only record of the
                        // state that subscribeOrUnsubscribe checks: subscribed true gives the
                        // subscribed title, so the next tap sends an unsubscribe request.
                        boolean isSubscribed = c4TabbedHeaderRenderer
                                .getObject("subscribeButton")
                                .getObject("subscribeButtonRenderer")
                                .getBoolean("subscribed");

                        subscribeButton.setText(isSubscribed
                                ? R.string.subscribed_button_title : R.string.subscribe_button_title);

                        // Only the first avatar thumbnail is used, and it passes through
                        // fixThumbnailUrl before Glide loads it; the banner URL below is used as
                        // read.
                        String channelAvatarUrl = c4TabbedHeaderRenderer.getObject("avatar").getArray("thumbnails")
                                .getObject(0).getString("url");
                        channelAvatarUrl = YoutubeParsingHelper.fixThumbnailUrl(channelAvatarUrl);
                        GlideUtils.loadAvatar(activity, channelAvatar, channelAvatarUrl);

                        String bannerUrl = c4TabbedHeaderRenderer.getObject("banner").getArray("thumbnails")
                                .getObject(0).getString("url");

                        // A null or empty banner URL hides the banner image instead of leaving it
                        // blank.
                        if (TextUtils.isEmpty(bannerUrl)) {
                            channelBanner.setVisibility(View.GONE);
                        } else {
                            GlideUtils.loadChannelBanner(activity, channelBanner, bannerUrl);
                            channelBanner.setVisibility(View.VISIBLE);
                        }
                    } catch (ParsingException | IOException e) {
                        // unreadable header: keep the views as they are
                    }
                    // Reached after a full parse and after a caught error alike, so even a header
                    // that could not be read is shown.
                    channelInfoView.setVisibility(View.VISIBLE);
                }, throwable -> channelInfoView.setVisibility(View.GONE));

        // After this line activity.getSupportActionBar() returns this toolbar, which is what
        // onCreateOptionsMenu configures with the up arrow and title.
        activity.getDelegate().setSupportActionBar(toolbar);
        toolbar.setTitle(name);
        setupViewPager();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Toolbar navigation and the home menu item both go through onBackPressed.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        subscribeButton.setOnClickListener(v -> {
            subscribeOrUnsubscribe();
        });
    }

    private void subscribeOrUnsubscribe() {
        if (AppUtils.isLoggedIn()) {
            // The label decides the request: text equal to the subscribe title sends a subscribe
            // request, and any other text sends an unsubscribe request.
            if (subscribeButton.getText().toString()
                    .equals(getString(R.string.subscribe_button_title))) {
                SubscribeRequest request = new SubscribeRequest();
                // Both requests carry a one-element list holding the channel id derived from url.
                request.channelIds = Collections.singletonList(AppUtils.getChannelId(url));
                Retrofit2.restApi().subscribe(request)
                        .compose(Retrofit2.applySchedulers())
                        .subscribe(responseBody -> {
                            subscribeButton.setText(R.string.subscribed_button_title);
                            Toast.makeText(activity, R.string.subscription_added, Toast.LENGTH_SHORT).show();
                        }, throwable -> {

                        });
            } else {
                UnsubscribeRequest request = new UnsubscribeRequest();
                request.channelIds = Collections.singletonList(AppUtils.getChannelId(url));
                Retrofit2.restApi().unsubscribe(request)
                        .compose(Retrofit2.applySchedulers())
                        .subscribe(responseBody -> {
                            subscribeButton.setText(R.string.subscribe_button_title);
                            Toast.makeText(activity, R.string.subscription_removed, Toast.LENGTH_SHORT).show();
                        }, throwable -> {
                        });
            }
        } else {
            // A logged-out user sees the explanatory dialog once; after that the stored flag sends
            // them straight to the pre-login screen.
            if (SharedPrefsHelper.getBooleanPrefs(activity, SharedPrefsHelper.Key.SUBSCRIBE_DIALOG_ASKED.name())) {
                NavigationHelper.openPreLoginFragment(getFM());
            }else {
                DialogUtils.show(activity,
                        getString(R.string.subscribe_dialog_title),
                        getString(R.string.subscribe_dialog_message),
                        getString(R.string.sign_in),
                        (dialog, which) -> {
                            NavigationHelper.openPreLoginFragment(getFM());
                        }, getString(R.string.cancel),
                        (dialog, which) -> {
                            dialog.cancel();
                        });
                // The flag is written as soon as the dialog is shown, whichever button is pressed
                // afterwards.
                SharedPrefsHelper.setBooleanPrefs(activity, SharedPrefsHelper.Key.SUBSCRIBE_DIALOG_ASKED.name(), true);
            }
        }
    }

    private void setupViewPager() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the activity's.
        final ChannelViewPagerAdapter adapter = new ChannelViewPagerAdapter(getChildFragmentManager(), url);
        adapter.setChannelUrl(url);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        final ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }
        inflater.inflate(R.menu.menu_channel, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Every branch still returns the superclass result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_item_search) {
            // Search opens on the YouTube service with an empty query.
            NavigationHelper.openSearchFragment(activity.getSupportFragmentManager(), Constants.YOUTUBE_SERVICE_ID, "");
        } else if (item.getItemId() == R.id.menu_item_share) {
            // The shared text is two lines: the channel name, then its URL.
            SharedUtils.shareUrl(activity, name + "\n" + url);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Cancelling before super.onDestroyView means a header response that arrives later no longer
     * updates views of the destroyed hierarchy.
     */
    @Override
    public void onDestroyView() {
        // The header loads again with the next view.
        channelInfoSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        // getFM may return null, and the method returns true in both cases, so the back press
        // always counts as handled.
        if (getFM() != null)
            getFM().popBackStack();
        return true;
    }

    /**
     * Called from getInstance, before the fragment is attached, so the values are in place by
     * onCreate.
     */
    protected void setInitialData(int newServiceId, String newUrl, String newName) {
        serviceId = newServiceId;
        url = newUrl;
        name = newName;
    }

    /**
     * The constant names serve as the saved-state Bundle keys.
     */
    public enum Extra {
        URL, NAME
    }

}
