/*
 * Inflates every listed view binding once against a themed context. A binding whose layout lacks a
 * view it binds, or has that view with another type, fails while binding, and the test fails with
 * it.
 */
package free.tube.premium.videoder.databinding;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.util.view.player.SecondsView;

/**
 * Every binding inflates its own layout and finds there each view it binds, with its type.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() {
        // The theme wrapper lets ?attr references in the layouts resolve against AppTheme.
        Context context =
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Each entry maps a LayoutInflater to a binding, and most use the generated one-argument
        // inflate, which does not attach to a parent. The seconds-view binding has no one-argument
        // form because its layout is inflated into a parent, so it gets a fresh SecondsView to
        // inflate into.
        List<Function<LayoutInflater, ViewBinding>> bindings = Arrays.asList(
                ActivityRecaptchaBinding::inflate, ActivitySettingsBinding::inflate,
                ActivitySplashBinding::inflate, ActivityTosBinding::inflate,
                AddToPlaylistItemBinding::inflate, ApplovinNativeAdBinding::inflate,
                ApplovinNativeAdManualBinding::inflate, ApplovinNativeAdManualSmallBinding::inflate,
                DialogPlaylistNameBinding::inflate, ErrorRetryBinding::inflate,
                FragmentVideoDetailBinding::inflate, FragmentWatchHistoryBinding::inflate,
                FragmentWatchLaterBinding::inflate, ItemSearchSuggestionBinding::inflate,
                ItemSearchSuggestion2Binding::inflate, LayoutAppToolbarBinding::inflate,
                LayoutChannelListBinding::inflate, LayoutDialogSearchingSimilarAudioBinding::inflate,
                LayoutDialogSearchingSimilarDownloadBinding::inflate, LayoutEmptyViewBinding::inflate,
                PlayerBinding::inflate, PlayerFastSeekOverlayBinding::inflate,
                inflater -> PlayerFastSeekSecondsViewBinding.inflate(inflater,
                        new SecondsView(context, null)),
                PlayerPopupCloseOverlayBinding::inflate, RelatedVideosHeaderBinding::inflate,
                RemotePlaylistControlBinding::inflate, SettingsCategoryHeaderLayoutBinding::inflate,
                SettingsCategoryHeaderTitleBinding::inflate, StreamQualityItem2Binding::inflate,
                ToolbarSearchLayoutBinding::inflate);
        // Generated bind code throws when a required view id is missing, so reaching getRoot
        // already shows each view was found. The assertion then checks the root itself.
        for (Function<LayoutInflater, ViewBinding> inflate : bindings) {
            assertNotNull(inflate.apply(LayoutInflater.from(context)).getRoot());
        }
    }
}
