/*
 * Shows the account's library playlists as a list screen built on the shared list base. The first
 * load and every further page both come from the fixed library feed address, and the base class
 * holds the next page between calls. The toolbar's navigation button and the back key both leave
 * the screen by popping the fragment back stack. Selecting a row hands its service id, URL and
 * name to the private playlist screen, so the playlist is fetched as the account's own.
 */
package free.tube.premium.videoder.fragments.library.playlists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.fragments.BackPressable;
import free.tube.premium.videoder.fragments.list.BaseListInfoFragment;
import free.tube.premium.videoder.util.ExtractorHelper;
import free.tube.premium.videoder.util.NavigationHelper;

import io.reactivex.Single;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;

/**
 * The playlists in the account's library; a tap opens the playlist as the account's own.
 */
public class LibraryPlaylistsFragment extends BaseListInfoFragment<LibraryPlaylistInfo> implements BackPressable {
    /**
     * One address serves both the first page and every continuation, so it is kept as a constant
     * rather than the url field.
     */
    private static final String URL = "https://www.youtube.com/feed/library";

    Toolbar toolbar;
    TextView emptyMessage;

    public static LibraryPlaylistsFragment getInstance() {
        return new LibraryPlaylistsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_library_playlists, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        toolbar.setTitle(R.string.playlists);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // Set once here; the base class only makes this view visible when the first result has no
        // items.
        emptyMessage.setText(R.string.library_playlists_empty);
    }

    @Override
    protected void onItemSelected(InfoItem item) {
        // Replaces the base behaviour for every row type; the rows here are playlists, and the URL
        // is the one built from the playlist id.
        NavigationHelper.openPrivatePlaylistFragment(getFM(), item.getServiceId(), item.getUrl(), item.getName());
    }

    @Override
    protected Single<LibraryPlaylistInfo> loadResult(boolean forceLoad) {
        return ExtractorHelper.getLibraryPlaylistInfo(serviceId, URL);
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // currentNextPage was set by the previous result, so this call continues from exactly
        // where the last page ended.
        return ExtractorHelper.getMoreLibraryPlaylistItems(serviceId, URL, currentNextPage);
    }

    @Override
    public boolean onBackPressed() {
        getFM().popBackStack();
        // Returning true tells the caller the back press was consumed, so nothing else handles it.
        return true;
    }
}
