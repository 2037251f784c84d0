/*
 * Wraps the views of the fragment_video_detail layout in one object, so callers reach each child
 * through a typed field instead of searching by id. Either inflate path builds the layout from its
 * resource and hands the root to bind. bind looks up every required descendant in a fixed order,
 * then passes all of them, plus the root, to the private constructor. The labelled block in bind
 * sends the first absent id to a single throw, so a binding either exists with every field set or
 * is never created. The included error panel arrives as its own nested binding rather than a plain
 * view.
 */
package free.tube.premium.videoder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import free.tube.premium.videoder.R;

public final class FragmentVideoDetailBinding implements ViewBinding {
    /**
     * Outermost view of the inflated layout, kept private and handed out only by getRoot. Its type
     * is fixed to FrameLayout by the cast in bind, so a layout whose root is any other class
     * cannot produce a binding.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Every public field below is final and assigned once by the constructor, from a lookup in
     * bind that had already returned non-null, so none of them can be null on a constructed
     * binding. They refer to views of this one inflated tree and keep those views reachable for as
     * long as the binding is held.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RelativeLayout channelView;

    @NonNull
    public final MaterialTextView comment;

    @NonNull
    public final TextView commentHeader;

    @NonNull
    public final ConstraintLayout commentSection;

    @NonNull
    public final CoordinatorLayout commentsContainer;

    /**
     * A separate view from viewPager further down; each is found under its own id, so changing one
     * in the layout leaves the other field unaffected.
     */
    @NonNull
    public final ViewPager commentsViewPager;

    @NonNull
    public final LinearLayout detailContentRootHiding;

    @NonNull
    public final RelativeLayout detailContentRootLayout;

    @NonNull
    public final Chip detailControlsBackground;

    @NonNull
    public final Chip detailControlsDownload;

    @NonNull
    public final Chip detailControlsLike;

    @NonNull
    public final Chip detailControlsPlaylistAppend;

    @NonNull
    public final Chip detailControlsPopup;

    @NonNull
    public final Chip detailControlsShare;

    @NonNull
    public final LinearLayout detailDescriptionRootLayout;

    @NonNull
    public final TextView detailDescriptionView;

    @NonNull
    public final TextView detailDurationView;

    @NonNull
    public final CoordinatorLayout detailMainContent;

    @NonNull
    public final ImageView detailThumbnailImageView;

    @NonNull
    public final ImageView detailThumbnailPlayButton;

    @NonNull
    public final RelativeLayout detailTitleRootLayout;

    @NonNull
    public final ImageView detailToggleDescriptionView;

    @NonNull
    public final LinearLayout detailUploaderRootLayout;

    @NonNull
    public final TextView detailUploaderSubscriberTextView;

    @NonNull
    public final TextView detailUploaderTextView;

    @NonNull
    public final CircleImageView detailUploaderThumbnailView;

    @NonNull
    public final TextView detailVideoTitleView;

    @NonNull
    public final TextView detailViewCountView;

    /**
     * Holds a binding, not a view: bind finds the included panel's root under error_panel and
     * wraps it with ErrorRetryBinding.bind, so the panel's children are reached through that
     * object's own fields.
     */
    @NonNull
    public final ErrorRetryBinding errorPanel;

    @NonNull
    public final FrameLayout frameVideoPlayer;

    @NonNull
    public final ProgressBar loadingProgressBar;

    @NonNull
    public final LinearLayout overlayButtonsLayout;

    @NonNull
    public final TextView overlayChannelTextView;

    @NonNull
    public final ImageButton overlayCloseButton;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final LinearLayout overlayMetadataLayout;

    @NonNull
    public final ImageButton overlayPlayPauseButton;

    @NonNull
    public final TextView overlayTitleTextView;

    @NonNull
    public final FrameLayout playerPlaceholder;

    @NonNull
    public final MaterialButton subscribeButton;

    @NonNull
    public final ImageView unfoldMore;

    @NonNull
    public final MaterialTextView userComment;

    @NonNull
    public final ShapeableImageView userCommentAvatar;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final WebView webView;

    /**
     * Private, so only bind can create an instance, and bind calls it only after every lookup has
     * succeeded. Arguments arrive in the same order as the fields are declared, and many share a
     * type, so swapping two of the same type would compile yet wire the wrong view to a field.
     */
    private FragmentVideoDetailBinding(@NonNull final FrameLayout rootView,
            @NonNull final AppBarLayout appBarLayout, @NonNull final RelativeLayout channelView,
            @NonNull final MaterialTextView comment, @NonNull final TextView commentHeader,
            @NonNull final ConstraintLayout commentSection,
            @NonNull final CoordinatorLayout commentsContainer,
            @NonNull final ViewPager commentsViewPager,
            @NonNull final LinearLayout detailContentRootHiding,
            @NonNull final RelativeLayout detailContentRootLayout,
            @NonNull final Chip detailControlsBackground,
            @NonNull final Chip detailControlsDownload, @NonNull final Chip detailControlsLike,
            @NonNull final Chip detailControlsPlaylistAppend,
            @NonNull final Chip detailControlsPopup, @NonNull final Chip detailControlsShare,
            @NonNull final LinearLayout detailDescriptionRootLayout,
            @NonNull final TextView detailDescriptionView,
            @NonNull final TextView detailDurationView,
            @NonNull final CoordinatorLayout detailMainContent,
            @NonNull final ImageView detailThumbnailImageView,
            @NonNull final ImageView detailThumbnailPlayButton,
            @NonNull final RelativeLayout detailTitleRootLayout,
            @NonNull final ImageView detailToggleDescriptionView,
            @NonNull final LinearLayout detailUploaderRootLayout,
            @NonNull final TextView detailUploaderSubscriberTextView,
            @NonNull final TextView detailUploaderTextView,
            @NonNull final CircleImageView detailUploaderThumbnailView,
            @NonNull final TextView detailVideoTitleView,
            @NonNull final TextView detailViewCountView, @NonNull final ErrorRetryBinding errorPanel,
            @NonNull final FrameLayout frameVideoPlayer,
            @NonNull final ProgressBar loadingProgressBar,
            @NonNull final LinearLayout overlayButtonsLayout,
            @NonNull final TextView overlayChannelTextView,
            @NonNull final ImageButton overlayCloseButton,
            @NonNull final FrameLayout overlayContainer,
            @NonNull final LinearLayout overlayMetadataLayout,
            @NonNull final ImageButton overlayPlayPauseButton,
            @NonNull final TextView overlayTitleTextView,
            @NonNull final FrameLayout playerPlaceholder,
            @NonNull final MaterialButton subscribeButton, @NonNull final ImageView unfoldMore,
            @NonNull final MaterialTextView userComment,
            @NonNull final ShapeableImageView userCommentAvatar,
            @NonNull final ViewPager viewPager, @NonNull final WebView webView) {
        // Plain assignments with no checks; the non-null guarantee for each field comes entirely
        // from the null tests in bind.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.channelView = channelView;
        this.comment = comment;
        this.commentHeader = commentHeader;
        this.commentSection = commentSection;
        this.commentsContainer = commentsContainer;
        this.commentsViewPager = commentsViewPager;
        this.detailContentRootHiding = detailContentRootHiding;
        this.detailContentRootLayout = detailContentRootLayout;
        this.detailControlsBackground = detailControlsBackground;
        this.detailControlsDownload = detailControlsDownload;
        this.detailControlsLike = detailControlsLike;
        this.detailControlsPlaylistAppend = detailControlsPlaylistAppend;
        this.detailControlsPopup = detailControlsPopup;
        this.detailControlsShare = detailControlsShare;
        this.detailDescriptionRootLayout = detailDescriptionRootLayout;
        this.detailDescriptionView = detailDescriptionView;
        this.detailDurationView = detailDurationView;
        this.detailMainContent = detailMainContent;
        this.detailThumbnailImageView = detailThumbnailImageView;
        this.detailThumbnailPlayButton = detailThumbnailPlayButton;
        this.detailTitleRootLayout = detailTitleRootLayout;
        this.detailToggleDescriptionView = detailToggleDescriptionView;
        this.detailUploaderRootLayout = detailUploaderRootLayout;
        this.detailUploaderSubscriberTextView = detailUploaderSubscriberTextView;
        this.detailUploaderTextView = detailUploaderTextView;
        this.detailUploaderThumbnailView = detailUploaderThumbnailView;
        this.detailVideoTitleView = detailVideoTitleView;
        this.detailViewCountView = detailViewCountView;
        this.errorPanel = errorPanel;
        this.frameVideoPlayer = frameVideoPlayer;
        this.loadingProgressBar = loadingProgressBar;
        this.overlayButtonsLayout = overlayButtonsLayout;
        this.overlayChannelTextView = overlayChannelTextView;
        this.overlayCloseButton = overlayCloseButton;
        this.overlayContainer = overlayContainer;
        this.overlayMetadataLayout = overlayMetadataLayout;
        this.overlayPlayPauseButton = overlayPlayPauseButton;
        this.overlayTitleTextView = overlayTitleTextView;
        this.playerPlaceholder = playerPlaceholder;
        this.subscribeButton = subscribeButton;
        this.unfoldMore = unfoldMore;
        this.userComment = userComment;
        this.userCommentAvatar = userCommentAvatar;
        this.viewPager = viewPager;
        this.webView = webView;
    }

    /**
     * Satisfies ViewBinding by returning, on every call, the same root view that bind received.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument inflate with no parent and no attaching. With a null parent
     * the inflater has no container to build the root's layout parameters for, so layout_
     * attributes on the layout root are not applied at this point.
     */
    @NonNull
    public static FragmentVideoDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, and binds it. parent may be null only
     * when attachToParent is false, because the attach step calls addView on it directly.
     */
    @NonNull
    public static FragmentVideoDetailBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root rather
        // than parent, which is what bind needs. parent is still passed so it can supply layout
        // parameters for that root; attaching is done separately below.
        final View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
        // When attaching, the root is appended as the last child of parent, carrying the layout
        // parameters that inflate generated from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate methods end here, so a layout lacking any required id fails at inflate time
        // with the error raised by bind.
        return bind(root);
    }

    /**
     * Builds a binding over an already inflated tree whose root is rootView. It either returns a
     * binding with all fields set or throws, never a partly filled one. It throws
     * NullPointerException naming the first required id not found, or ClassCastException when a
     * found view or the root is not of the expected class.
     */
    @NonNull
    public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        // Lookups run in the order written, and the first one that comes back null stops the
        // search. When several ids are absent, only the earliest in this sequence is reported, and
        // later ones are never looked up.
        missingId: {
            // Each step stores its id in the shared local before searching, so whenever a break
            // happens, id already names the view that was not found. Keep this pairing if a lookup
            // is added or moved.
            id = R.id.app_bar_layout;
            // findChildViewById searches the descendants of rootView for the id and returns null
            // if none matches. Its result is cast to the declared local type, so a view found
            // under the right id but of another class fails here with ClassCastException rather
            // than through the null check.
            final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.channel_view;
            final RelativeLayout channelView = ViewBindings.findChildViewById(rootView, id);
            if (channelView == null) {
                break missingId;
            }

            id = R.id.comment;
            final MaterialTextView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.comment_header;
            final TextView commentHeader = ViewBindings.findChildViewById(rootView, id);
            if (commentHeader == null) {
                break missingId;
            }

            id = R.id.comment_section;
            final ConstraintLayout commentSection = ViewBindings.findChildViewById(rootView, id);
            if (commentSection == null) {
                break missingId;
            }

            id = R.id.comments_container;
            final CoordinatorLayout commentsContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentsContainer == null) {
                break missingId;
            }

            id = R.id.comments_view_pager;
            final ViewPager commentsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (commentsViewPager == null) {
                break missingId;
            }

            id = R.id.detail_content_root_hiding;
            final LinearLayout detailContentRootHiding = ViewBindings.findChildViewById(rootView, id);
            if (detailContentRootHiding == null) {
                break missingId;
            }

            id = R.id.detail_content_root_layout;
            final RelativeLayout detailContentRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailContentRootLayout == null) {
                break missingId;
            }

            // The six chip controls are found one by one under separate ids, each with its own
            // null check, so a layout lacking just one of them fails the whole bind.
            id = R.id.detail_controls_background;
            final Chip detailControlsBackground = ViewBindings.findChildViewById(rootView, id);
            if (detailControlsBackground == null) {
                break missingId;
            }

            id = R.id.detail_controls_download;
            final Chip detailControlsDownload = ViewBindings.findChildViewById(rootView, id);
            if (detailControlsDownload == null) {
                break missingId;
            }

            id = R.id.detail_controls_like;
            final Chip detailControlsLike = ViewBindings.findChildViewById(rootView, id);
            if (detailControlsLike == null) {
                break missingId;
            }

            id = R.id.detail_controls_playlist_append;
            final Chip detailControlsPlaylistAppend = ViewBindings.findChildViewById(rootView, id);
            if (detailControlsPlaylistAppend == null) {
                break missingId;
            }

            id = R.id.detail_controls_popup;
            final Chip detailControlsPopup = ViewBindings.findChildViewById(rootView, id);
            if (detailControlsPopup == null) {
                break missingId;
            }

            id = R.id.detail_controls_share;
            final Chip detailControlsShare = ViewBindings.findChildViewById(rootView, id);
            if (detailControlsShare == null) {
                break missingId;
            }

            id = R.id.detail_description_root_layout;
            final LinearLayout detailDescriptionRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailDescriptionRootLayout == null) {
                break missingId;
            }

            id = R.id.detail_description_view;
            final TextView detailDescriptionView = ViewBindings.findChildViewById(rootView, id);
            if (detailDescriptionView == null) {
                break missingId;
            }

            id = R.id.detail_duration_view;
            final TextView detailDurationView = ViewBindings.findChildViewById(rootView, id);
            if (detailDurationView == null) {
                break missingId;
            }

            id = R.id.detail_main_content;
            final CoordinatorLayout detailMainContent = ViewBindings.findChildViewById(rootView, id);
            if (detailMainContent == null) {
                break missingId;
            }

            id = R.id.detail_thumbnail_image_view;
            final ImageView detailThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
            if (detailThumbnailImageView == null) {
                break missingId;
            }

            id = R.id.detail_thumbnail_play_button;
            final ImageView detailThumbnailPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (detailThumbnailPlayButton == null) {
                break missingId;
            }

            id = R.id.detail_title_root_layout;
            final RelativeLayout detailTitleRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailTitleRootLayout == null) {
                break missingId;
            }

            id = R.id.detail_toggle_description_view;
            final ImageView detailToggleDescriptionView = ViewBindings.findChildViewById(rootView, id);
            if (detailToggleDescriptionView == null) {
                break missingId;
            }

            id = R.id.detail_uploader_root_layout;
            final LinearLayout detailUploaderRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailUploaderRootLayout == null) {
                break missingId;
            }

            id = R.id.detail_uploader_subscriber_text_view;
            final TextView detailUploaderSubscriberTextView = ViewBindings.findChildViewById(rootView, id);
            if (detailUploaderSubscriberTextView == null) {
                break missingId;
            }

            id = R.id.detail_uploader_text_view;
            final TextView detailUploaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (detailUploaderTextView == null) {
                break missingId;
            }

            id = R.id.detail_uploader_thumbnail_view;
            final CircleImageView detailUploaderThumbnailView = ViewBindings.findChildViewById(rootView, id);
            if (detailUploaderThumbnailView == null) {
                break missingId;
            }

            id = R.id.detail_video_title_view;
            final TextView detailVideoTitleView = ViewBindings.findChildViewById(rootView, id);
            if (detailVideoTitleView == null) {
                break missingId;
            }

            id = R.id.detail_view_count_view;
            final TextView detailViewCountView = ViewBindings.findChildViewById(rootView, id);
            if (detailViewCountView == null) {
                break missingId;
            }

            id = R.id.error_panel;
            // Kept as a plain View because the id names the root of an included layout, which is
            // typed through its own binding instead of a widget class.
            final View errorPanel = ViewBindings.findChildViewById(rootView, id);
            if (errorPanel == null) {
                break missingId;
            }
            // Wraps the included panel so its children can be reached as fields. This happens
            // before the remaining lookups, so the nested binding is built even if a later id
            // turns out to be missing and the whole result is then discarded.
            final ErrorRetryBinding binding_errorPanel = ErrorRetryBinding.bind(errorPanel);

            id = R.id.frame_video_player;
            final FrameLayout frameVideoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (frameVideoPlayer == null) {
                break missingId;
            }

            id = R.id.loading_progress_bar;
            final ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.overlay_buttons_layout;
            final LinearLayout overlayButtonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayButtonsLayout == null) {
                break missingId;
            }

            id = R.id.overlay_channel_text_view;
            final TextView overlayChannelTextView = ViewBindings.findChildViewById(rootView, id);
            if (overlayChannelTextView == null) {
                break missingId;
            }

            id = R.id.overlay_close_button;
            final ImageButton overlayCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (overlayCloseButton == null) {
                break missingId;
            }

            id = R.id.overlay_container;
            final FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (overlayContainer == null) {
                break missingId;
            }

            id = R.id.overlay_metadata_layout;
            final LinearLayout overlayMetadataLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayMetadataLayout == null) {
                break missingId;
            }

            id = R.id.overlay_play_pause_button;
            final ImageButton overlayPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (overlayPlayPauseButton == null) {
                break missingId;
            }

            id = R.id.overlay_title_text_view;
            final TextView overlayTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (overlayTitleTextView == null) {
                break missingId;
            }

            id = R.id.player_placeholder;
            final FrameLayout playerPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (playerPlaceholder == null) {
                break missingId;
            }

            id = R.id.subscribeButton;
            final MaterialButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
            if (subscribeButton == null) {
                break missingId;
            }

            id = R.id.unfold_more;
            final ImageView unfoldMore = ViewBindings.findChildViewById(rootView, id);
            if (unfoldMore == null) {
                break missingId;
            }

            id = R.id.user_comment;
            final MaterialTextView userComment = ViewBindings.findChildViewById(rootView, id);
            if (userComment == null) {
                break missingId;
            }

            id = R.id.user_comment_avatar;
            final ShapeableImageView userCommentAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userCommentAvatar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            final ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Last lookup in the chain. Any view that must be required needs its own step before
            // the constructor call, plus a matching constructor parameter and field, or it is
            // never checked.
            id = R.id.webView;
            final WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The cast to FrameLayout is the one
            // point where the root's own class is checked, so binding a tree whose root is another
            // type throws here after all children were found.
            return new FragmentVideoDetailBinding((FrameLayout) rootView, appBarLayout, channelView,
                    comment, commentHeader, commentSection, commentsContainer, commentsViewPager,
                    detailContentRootHiding, detailContentRootLayout, detailControlsBackground,
                    detailControlsDownload, detailControlsLike, detailControlsPlaylistAppend,
                    detailControlsPopup, detailControlsShare, detailDescriptionRootLayout,
                    detailDescriptionView, detailDurationView, detailMainContent,
                    detailThumbnailImageView, detailThumbnailPlayButton, detailTitleRootLayout,
                    detailToggleDescriptionView, detailUploaderRootLayout,
                    detailUploaderSubscriberTextView, detailUploaderTextView,
                    detailUploaderThumbnailView, detailVideoTitleView, detailViewCountView,
                    binding_errorPanel, frameVideoPlayer, loadingProgressBar, overlayButtonsLayout,
                    overlayChannelTextView, overlayCloseButton, overlayContainer,
                    overlayMetadataLayout, overlayPlayPauseButton, overlayTitleTextView,
                    playerPlaceholder, subscribeButton, unfoldMore, userComment, userCommentAvatar,
                    viewPager, webView);
        }
        // Turns the numeric id left by the break into its resource name for the message. For
        // example, if detail_controls_like was the first absent view, id still holds
        // R.id.detail_controls_like and the name comes back in the package:id/detail_controls_like
        // form.
        final String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a binding with unset
        // fields; the message reads Missing required view with ID: followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
