/*
 * Holds typed references to the views of the player layout so callers can reach them without their
 * own findViewById calls. Callers get an instance from inflate, which builds the layout with a
 * LayoutInflater and can add it to a parent, or from bind, which works on a tree that is already
 * inflated; inflate ends in bind. bind looks up each required child by id in a fixed order. It
 * throws a NullPointerException naming the first id it cannot find, so an instance exists only
 * when every view was present. After construction the references never change, and getRoot returns
 * the FocusAwareCoordinator that holds the whole tree.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.util.view.ExpandableSurfaceView;
import free.tube.premium.videoder.util.view.FocusAwareCoordinator;
import free.tube.premium.videoder.util.view.FocusAwareSeekBar;
import free.tube.premium.videoder.util.view.player.PlayerFastSeekOverlay;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. All state is final
 * and set once in the private constructor, which only bind calls.
 */
public final class PlayerBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
     * to FocusAwareCoordinator. bind casts the supplied view to that type, so a root of any other
     * class fails there with a ClassCastException.
     */
    @NonNull
    private final FocusAwareCoordinator rootView;

    /**
     * Each public field below is set once by the constructor from a lookup that bind has already
     * checked for null, so callers can use them without null checks for the life of the binding.
     */
    @NonNull
    public final ConstraintLayout bottomControls;

    @NonNull
    public final LinearLayout bottomSeekbarPreviewLayout;

    @NonNull
    public final MaterialTextView captionTextView;

    @NonNull
    public final View closingOverlay;

    @NonNull
    public final MaterialTextView currentDisplaySeek;

    @NonNull
    public final ImageView currentSeekbarPreviewThumbnail;

    @NonNull
    public final ImageView endScreen;

    @NonNull
    public final PlayerFastSeekOverlay fastSeekOverlay;

    @NonNull
    public final ImageButton fullScreenButton;

    @NonNull
    public final RelativeLayout loadingPanel;

    @NonNull
    public final ImageButton minimizeButton;

    @NonNull
    public final ImageButton playNextButton;

    @NonNull
    public final ImageButton playPauseButton;

    @NonNull
    public final ImageButton playPreviousButton;

    @NonNull
    public final RelativeLayout playbackControlRoot;

    @NonNull
    public final View playbackControlsShadow;

    @NonNull
    public final MaterialTextView playbackLiveSync;

    @NonNull
    public final FocusAwareSeekBar playbackSeekBar;

    @NonNull
    public final MaterialTextView playbackSpeedTextView;

    @NonNull
    public final MaterialTextView playbackTime;

    @NonNull
    public final RelativeLayout playbackWindowRoot;

    @NonNull
    public final RelativeLayout playerOverlays;

    @NonNull
    public final ProgressBar progressBarLoadingPanel;

    @NonNull
    public final MaterialTextView qualityTextView;

    @NonNull
    public final MaterialTextView resizeModeTextView;

    @NonNull
    public final ImageButton screenRotationButton;

    @NonNull
    public final LinearLayout secondaryControls;

    @NonNull
    public final MaterialCardView seekbarCardView;

    @NonNull
    public final LinearLayout seekbarPreviewContainer;

    @NonNull
    public final SubtitleView subtitleView;

    @NonNull
    public final View surfaceForeground;

    @NonNull
    public final ExpandableSurfaceView surfaceView;

    @NonNull
    public final MaterialTextView titleTextView;

    @NonNull
    public final LinearLayout topControls;

    /**
     * Private so that the only way to get an instance is through bind, which has already checked
     * every argument. The constructor copies references and does no validation of its own.
     */
    private PlayerBinding(@NonNull FocusAwareCoordinator rootView,
            @NonNull ConstraintLayout bottomControls,
            @NonNull LinearLayout bottomSeekbarPreviewLayout,
            @NonNull MaterialTextView captionTextView, @NonNull View closingOverlay,
            @NonNull MaterialTextView currentDisplaySeek,
            @NonNull ImageView currentSeekbarPreviewThumbnail, @NonNull ImageView endScreen,
            @NonNull PlayerFastSeekOverlay fastSeekOverlay, @NonNull ImageButton fullScreenButton,
            @NonNull RelativeLayout loadingPanel, @NonNull ImageButton minimizeButton,
            @NonNull ImageButton playNextButton, @NonNull ImageButton playPauseButton,
            @NonNull ImageButton playPreviousButton,
            @NonNull RelativeLayout playbackControlRoot, @NonNull View playbackControlsShadow,
            @NonNull MaterialTextView playbackLiveSync, @NonNull FocusAwareSeekBar playbackSeekBar,
            @NonNull MaterialTextView playbackSpeedTextView,
            @NonNull MaterialTextView playbackTime,
            @NonNull RelativeLayout playbackWindowRoot, @NonNull RelativeLayout playerOverlays,
            @NonNull ProgressBar progressBarLoadingPanel,
            @NonNull MaterialTextView qualityTextView,
            @NonNull MaterialTextView resizeModeTextView,
            @NonNull ImageButton screenRotationButton,
            @NonNull LinearLayout secondaryControls,
            @NonNull MaterialCardView seekbarCardView,
            @NonNull LinearLayout seekbarPreviewContainer, @NonNull SubtitleView subtitleView,
            @NonNull View surfaceForeground, @NonNull ExpandableSurfaceView surfaceView,
            @NonNull MaterialTextView titleTextView, @NonNull LinearLayout topControls) {
        this.rootView = rootView;
        this.bottomControls = bottomControls;
        this.bottomSeekbarPreviewLayout = bottomSeekbarPreviewLayout;
        this.captionTextView = captionTextView;
        this.closingOverlay = closingOverlay;
        this.currentDisplaySeek = currentDisplaySeek;
        this.currentSeekbarPreviewThumbnail = currentSeekbarPreviewThumbnail;
        this.endScreen = endScreen;
        this.fastSeekOverlay = fastSeekOverlay;
        this.fullScreenButton = fullScreenButton;
        this.loadingPanel = loadingPanel;
        this.minimizeButton = minimizeButton;
        this.playNextButton = playNextButton;
        this.playPauseButton = playPauseButton;
        this.playPreviousButton = playPreviousButton;
        this.playbackControlRoot = playbackControlRoot;
        this.playbackControlsShadow = playbackControlsShadow;
        this.playbackLiveSync = playbackLiveSync;
        this.playbackSeekBar = playbackSeekBar;
        this.playbackSpeedTextView = playbackSpeedTextView;
        this.playbackTime = playbackTime;
        this.playbackWindowRoot = playbackWindowRoot;
        this.playerOverlays = playerOverlays;
        this.progressBarLoadingPanel = progressBarLoadingPanel;
        this.qualityTextView = qualityTextView;
        this.resizeModeTextView = resizeModeTextView;
        this.screenRotationButton = screenRotationButton;
        this.secondaryControls = secondaryControls;
        this.seekbarCardView = seekbarCardView;
        this.seekbarPreviewContainer = seekbarPreviewContainer;
        this.subtitleView = subtitleView;
        this.surfaceForeground = surfaceForeground;
        this.surfaceView = surfaceView;
        this.titleTextView = titleTextView;
        this.topControls = topControls;
    }

    /**
     * Returns the same root object that bind received. The declared type is narrowed from View so
     * callers can use FocusAwareCoordinator methods without a cast.
     */
    @Override
    @NonNull
    public FocusAwareCoordinator getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root is inflated without LayoutParams from a parent, and the
     * caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, so parent only
        // supplies the LayoutParams for the root. The root is then added by hand, which lets bind
        // receive the layout's own root rather than the parent that an attaching inflate would
        // return.
        View root = inflater.inflate(R.layout.player, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. When a lookup fails and control jumps
        // out of the labelled block, the code after the block therefore knows which view was
        // missing.
        int id;
        // The labelled block gives failures a single exit: each null check breaks out of it,
        // skipping the return and landing on the exception below, while the success path returns
        // from inside the block.
        missingId:
        {
            // findChildViewById searches the descendants of rootView, not rootView itself. The
            // result is cast to the declared type at assignment, so a view with this id but
            // another class throws a ClassCastException instead of breaking out.
            id = R.id.bottomControls;
            ConstraintLayout bottomControls = ViewBindings.findChildViewById(rootView, id);
            if (bottomControls == null) {
                break missingId;
            }

            // Every step follows the same pattern: set id, look it up, break on null. Adding a
            // required view needs these three lines plus a field, a constructor parameter and an
            // argument in the return below.
            id = R.id.bottomSeekbarPreviewLayout;
            LinearLayout bottomSeekbarPreviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomSeekbarPreviewLayout == null) {
                break missingId;
            }

            id = R.id.captionTextView;
            MaterialTextView captionTextView = ViewBindings.findChildViewById(rootView, id);
            if (captionTextView == null) {
                break missingId;
            }

            id = R.id.closingOverlay;
            View closingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (closingOverlay == null) {
                break missingId;
            }

            id = R.id.currentDisplaySeek;
            MaterialTextView currentDisplaySeek = ViewBindings.findChildViewById(rootView, id);
            if (currentDisplaySeek == null) {
                break missingId;
            }

            id = R.id.currentSeekbarPreviewThumbnail;
            ImageView currentSeekbarPreviewThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (currentSeekbarPreviewThumbnail == null) {
                break missingId;
            }

            id = R.id.endScreen;
            ImageView endScreen = ViewBindings.findChildViewById(rootView, id);
            if (endScreen == null) {
                break missingId;
            }

            // The resource id uses underscores while the field is camel case, as with
            // loading_panel and player_overlays below. Renaming the id in the layout means
            // changing this constant, not the field name.
            id = R.id.fast_seek_overlay;
            PlayerFastSeekOverlay fastSeekOverlay = ViewBindings.findChildViewById(rootView, id);
            if (fastSeekOverlay == null) {
                break missingId;
            }

            id = R.id.fullScreenButton;
            ImageButton fullScreenButton = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenButton == null) {
                break missingId;
            }

            id = R.id.loading_panel;
            RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
            if (loadingPanel == null) {
                break missingId;
            }

            id = R.id.minimizeButton;
            ImageButton minimizeButton = ViewBindings.findChildViewById(rootView, id);
            if (minimizeButton == null) {
                break missingId;
            }

            id = R.id.playNextButton;
            ImageButton playNextButton = ViewBindings.findChildViewById(rootView, id);
            if (playNextButton == null) {
                break missingId;
            }

            id = R.id.playPauseButton;
            ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (playPauseButton == null) {
                break missingId;
            }

            id = R.id.playPreviousButton;
            ImageButton playPreviousButton = ViewBindings.findChildViewById(rootView, id);
            if (playPreviousButton == null) {
                break missingId;
            }

            id = R.id.playbackControlRoot;
            RelativeLayout playbackControlRoot = ViewBindings.findChildViewById(rootView, id);
            if (playbackControlRoot == null) {
                break missingId;
            }

            id = R.id.playbackControlsShadow;
            View playbackControlsShadow = ViewBindings.findChildViewById(rootView, id);
            if (playbackControlsShadow == null) {
                break missingId;
            }

            id = R.id.playbackLiveSync;
            MaterialTextView playbackLiveSync = ViewBindings.findChildViewById(rootView, id);
            if (playbackLiveSync == null) {
                break missingId;
            }

            id = R.id.playbackSeekBar;
            FocusAwareSeekBar playbackSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (playbackSeekBar == null) {
                break missingId;
            }

            id = R.id.playbackSpeedTextView;
            MaterialTextView playbackSpeedTextView = ViewBindings.findChildViewById(rootView, id);
            if (playbackSpeedTextView == null) {
                break missingId;
            }

            id = R.id.playbackTime;
            MaterialTextView playbackTime = ViewBindings.findChildViewById(rootView, id);
            if (playbackTime == null) {
                break missingId;
            }

            id = R.id.playbackWindowRoot;
            RelativeLayout playbackWindowRoot = ViewBindings.findChildViewById(rootView, id);
            if (playbackWindowRoot == null) {
                break missingId;
            }

            id = R.id.player_overlays;
            RelativeLayout playerOverlays = ViewBindings.findChildViewById(rootView, id);
            if (playerOverlays == null) {
                break missingId;
            }

            id = R.id.progressBarLoadingPanel;
            ProgressBar progressBarLoadingPanel = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoadingPanel == null) {
                break missingId;
            }

            id = R.id.qualityTextView;
            MaterialTextView qualityTextView = ViewBindings.findChildViewById(rootView, id);
            if (qualityTextView == null) {
                break missingId;
            }

            id = R.id.resizeModeTextView;
            MaterialTextView resizeModeTextView = ViewBindings.findChildViewById(rootView, id);
            if (resizeModeTextView == null) {
                break missingId;
            }

            id = R.id.screenRotationButton;
            ImageButton screenRotationButton = ViewBindings.findChildViewById(rootView, id);
            if (screenRotationButton == null) {
                break missingId;
            }

            id = R.id.secondaryControls;
            LinearLayout secondaryControls = ViewBindings.findChildViewById(rootView, id);
            if (secondaryControls == null) {
                break missingId;
            }

            id = R.id.seekbarCardView;
            MaterialCardView seekbarCardView = ViewBindings.findChildViewById(rootView, id);
            if (seekbarCardView == null) {
                break missingId;
            }

            id = R.id.seekbarPreviewContainer;
            LinearLayout seekbarPreviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (seekbarPreviewContainer == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            SubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.surfaceForeground;
            View surfaceForeground = ViewBindings.findChildViewById(rootView, id);
            if (surfaceForeground == null) {
                break missingId;
            }

            id = R.id.surfaceView;
            ExpandableSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.topControls;
            LinearLayout topControls = ViewBindings.findChildViewById(rootView, id);
            if (topControls == null) {
                break missingId;
            }

            // Reached only when all 34 lookups returned non-null. The argument order must match
            // the constructor's parameter order. Many parameters share a type, such as the
            // ImageButton and MaterialTextView ones, so a swap would still compile and wire the
            // wrong view to a field.
            return new PlayerBinding((FocusAwareCoordinator) rootView, bottomControls,
                    bottomSeekbarPreviewLayout, captionTextView, closingOverlay, currentDisplaySeek,
                    currentSeekbarPreviewThumbnail, endScreen, fastSeekOverlay, fullScreenButton,
                    loadingPanel, minimizeButton, playNextButton, playPauseButton,
                    playPreviousButton, playbackControlRoot, playbackControlsShadow,
                    playbackLiveSync, playbackSeekBar, playbackSpeedTextView, playbackTime,
                    playbackWindowRoot, playerOverlays, progressBarLoadingPanel, qualityTextView,
                    resizeModeTextView, screenRotationButton, secondaryControls, seekbarCardView,
                    seekbarPreviewContainer, subtitleView, surfaceForeground, surfaceView,
                    titleTextView, topControls);
        }
        // Example: if bottomControls and bottomSeekbarPreviewLayout are found but captionTextView
        // is not, id still holds R.id.captionTextView. getResourceName turns it into a name of the
        // form package:id/captionTextView, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull result true. Only the first
        // missing id in lookup order is reported, even if several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
