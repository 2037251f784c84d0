/*
 * Keeps two pieces of state, the query and the content filter, and every load reads both.
 * loadResult fetches the first page, or builds an empty one for an empty query, and
 * loadMoreItemsLogic fetches the pages after it. The search key on the keyboard and a change of
 * filter each set their value and then call reloadContent. Both values are written to the
 * saved-state bundle and read back from it, so the query box and the filter survive recreation.
 * The filter listener is attached only after the view state is restored.
 */
package free.tube.premium.videoder.fragments.list.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.databinding.ToolbarSearchLayoutBinding;
import free.tube.premium.videoder.fragments.BackPressable;
import free.tube.premium.videoder.fragments.list.BaseListInfoFragment;
import free.tube.premium.videoder.util.ExtractorHelper;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.search.SearchInfo;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeSearchQueryHandlerFactory;

/**
 * Search screen: the query handed over when it opens or typed into the toolbar's search box, the
 * filter choosing all kinds, videos, channels or playlists, and the results with their next
 * pages. An empty query searches nothing.
 */
public class SearchFragment extends BaseListInfoFragment<SearchInfo> implements BackPressable {

    /**
     * Bound by ButterKnife in onCreateView, so it is set only after the view is inflated.
     */
    @BindView(R.id.filter) RadioGroup filter;

    private Toolbar mToolbar;
    private ToolbarSearchLayoutBinding searchLayout;

    /**
     * Set by getInstance, by the restored bundle or by the search key. A null or empty value makes
     * loadResult skip the request.
     */
    private String searchString;
    /**
     * Holds one of the factory's four constants and is sent to every request as a one-element
     * list.
     */
    private String contentFilter = YoutubeSearchQueryHandlerFactory.ALL;

    /**
     * The query and service go straight into fields rather than into fragment arguments, so after
     * recreation they come back only through the saved-state keys.
     */
    public static SearchFragment getInstance(int serviceId, String searchString) {
        SearchFragment instance = new SearchFragment();
        instance.serviceId = serviceId;
        instance.searchString = searchString;
        return instance;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onRestoreInstanceState.
        outState.putString("search_string", searchString);
        outState.putString("content_filter", contentFilter);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        searchString = savedState.getString("search_string");
        contentFilter = savedState.getString("content_filter");
    }

    ///////////////////////////////////////////////////////////////////////////
    // Init
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        mToolbar = rootView.findViewById(R.id.default_toolbar);
        searchLayout = ToolbarSearchLayoutBinding.bind(rootView.findViewById(R.id.search_view));
        // Shows the query the screen opened with. A null query leaves the box empty.
        searchLayout.toolbarSearchEditText.setText(searchString);
        ((TextView) rootView.findViewById(R.id.empty_message)).setText(R.string.no_results);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        mToolbar.setNavigationOnClickListener(v -> onPopBackStack());
        // Clearing only empties the box and does not search. Only the keyboard's search action
        // reloads.
        searchLayout.toolbarSearchClear.setOnClickListener(v -> searchLayout.toolbarSearchEditText.setText(""));
        searchLayout.toolbarSearchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed, so "  cats " becomes "cats", and spaces alone become "",
                // which loads the empty result.
                searchString = v.getText().toString().trim();
                reloadContent();
                // Returning true consumes the action. Other actions return false and are left to
                // default handling.
                return true;
            }
            return false;
        });
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // After the restored radio button is checked, so that it doesn't search a second time.
        filter.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.filter_videos) {
                contentFilter = YoutubeSearchQueryHandlerFactory.VIDEOS;
            } else if (checkedId == R.id.filter_channels) {
                contentFilter = YoutubeSearchQueryHandlerFactory.CHANNELS;
            } else if (checkedId == R.id.filter_playlists) {
                contentFilter = YoutubeSearchQueryHandlerFactory.PLAYLISTS;
            } else {
                contentFilter = YoutubeSearchQueryHandlerFactory.ALL;
            }
            // Reloads with the new filter and the current query.
            reloadContent();
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // Load and handle
    ///////////////////////////////////////////////////////////////////////////

    private List<String> getContentFilters() {
        // Returns an immutable one-element list that is built fresh on each call.
        return Collections.singletonList(contentFilter);
    }

    @Override
    protected Single<SearchInfo> loadResult(boolean forceLoad) {
        // TextUtils.isEmpty is true for both null and "".
        if (TextUtils.isEmpty(searchString)) {
            // Nothing is asked of the site: an empty result without a request.
            return Single.fromCallable(() -> new SearchInfo(serviceId, NewPipe.getService(serviceId)
                    .getSearchQHFactory().fromQuery("", getContentFilters()), ""));
        }
        return ExtractorHelper.getSearchInfo(serviceId, searchString, getContentFilters());
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // Uses the same query and filter as the first page, with the next page from the previous
        // load.
        return ExtractorHelper.getMoreSearchItems(serviceId, searchString, getContentFilters(),
                currentNextPage);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Utils
    ///////////////////////////////////////////////////////////////////////////

    private void onPopBackStack() {
        // When getFM returns null, this skips the pop instead of calling through null.
        if (getFM() != null) {
            getFM().popBackStack();
        }
    }

    @Override
    public boolean onBackPressed() {
        onPopBackStack();
        // Reports the back press as handled even when nothing was popped.
        return true;
    }
}
