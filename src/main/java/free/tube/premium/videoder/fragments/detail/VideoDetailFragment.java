/*
 * Loads a video's stream info on the I/O scheduler and shows it on the main thread; url, name and
 * serviceId identify the current item. initViews puts the player into its frame and starts the
 * first load. selectAndLoad, which the player calls as it moves through the queue, swaps the
 * current item and reloads. Only one load runs at a time: each new load disposes the previous one,
 * and onDestroyView disposes it and releases the player. The like state is local, reset for each
 * new item, and flipped only after the server accepts a request.
 */
package free.tube.premium.videoder.fragments.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseFragment;
import free.tube.premium.videoder.databinding.FragmentVideoDetailBinding;
import free.tube.premium.videoder.databinding.PlayerBinding;
import free.tube.premium.videoder.fragments.channel.ChannelPagerFragment;
import free.tube.premium.videoder.local.dialog.PlaylistAppendDialog2;
import free.tube.premium.videoder.models.request.videos.LikeDislikeRequest;
import free.tube.premium.videoder.player.MainPlayer;
import free.tube.premium.videoder.player.playqueue.PlayQueue;
import free.tube.premium.videoder.retrofit.Retrofit2;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Constants;
import free.tube.premium.videoder.util.ExtractorHelper;
import free.tube.premium.videoder.util.GlideUtils;
import free.tube.premium.videoder.util.Localization;
import free.tube.premium.videoder.util.NavigationHelper;
import free.tube.premium.videoder.util.SharedUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.schabi.newpipe.extractor.stream.StreamInfo;

/**
 * One video: loads its stream info, shows title, uploader, views, description and thumbnail, and
 * plays it in the main player put into frame_video_player. With a queue, the player's next and
 * previous load the queue's other streams here. Like and add-to-playlist need the signed-in
 * account; signed out they open the pre-login screen.
 */
public class VideoDetailFragment extends BaseFragment {

    /**
     * Passed with url to ExtractorHelper; onSaveInstanceState stores only url and name.
     */
    private int serviceId = Constants.YOUTUBE_SERVICE_ID;
    private String url;
    private String name;
    private PlayQueue playQueue;

    private FragmentVideoDetailBinding binding;
    private MainPlayer player;
    private Disposable currentWorker;
    /**
     * Chooses between removing and adding a like in likeOrUnlike; it is false for each newly
     * loaded item.
     */
    private boolean isLiked;

    /**
     * The queue lives only in a field, so the screen plays it only as long as this instance does.
     */
    public static VideoDetailFragment getInstance(int serviceId, String url, String name,
                                                  PlayQueue playQueue) {
        VideoDetailFragment instance = new VideoDetailFragment();
        instance.setInitialData(serviceId, url, name);
        instance.playQueue = playQueue;
        return instance;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys are ChannelPagerFragment's Extra names, and onRestoreInstanceState reads the
        // same keys back.
        outState.putString(ChannelPagerFragment.Extra.URL.name(), url);
        outState.putString(ChannelPagerFragment.Extra.NAME.name(), name);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        url = savedState.getString(ChannelPagerFragment.Extra.URL.name());
        name = savedState.getString(ChannelPagerFragment.Extra.NAME.name());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        PlayerBinding playerBinding = PlayerBinding.inflate(getLayoutInflater(),
                binding.frameVideoPlayer, true);
        player = new MainPlayer(activity, playerBinding, playQueue,
                item -> selectAndLoad(item.getServiceId(), item.getUrl(), item.getName()));
        // Loading starts only after the player exists, because handleResult hands the stream info
        // to it.
        startLoading();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.detailControlsLike.setOnClickListener(v -> likeOrUnlike());
        binding.detailControlsShare.setOnClickListener(v ->
                SharedUtils.shareUrl(activity, name + "\n" + url));
        binding.detailControlsPlaylistAppend.setOnClickListener(v -> {
            if (AppUtils.isLoggedIn()) {
                PlaylistAppendDialog2.getInstance(AppUtils.getVideoId(url))
                        .show(getChildFragmentManager(), "PlaylistAppendDialog2");
            } else {
                NavigationHelper.openPreLoginFragment(getFM());
            }
        });
        // Retry reloads the same url, and startLoading hides the error panel first.
        binding.errorPanel.errorButtonRetry.setOnClickListener(v -> startLoading());
    }

    @Override
    public void onDestroyView() {
        if (currentWorker != null) {
            // The load is disposed before the player is released, so a late result cannot hand a
            // stream to a released player.
            currentWorker.dispose();
        }
        player.release();
        super.onDestroyView();
    }

    private void selectAndLoad(int newServiceId, String newUrl, String newName) {
        setInitialData(newServiceId, newUrl, newName);
        // The like state belongs to the previous video, so it is reset together with the button
        // text.
        isLiked = false;
        binding.detailControlsLike.setText(R.string.like);
        startLoading();
    }

    private void startLoading() {
        // Disposing the previous load first keeps an older, slower answer from overwriting the new
        // item.
        if (currentWorker != null) {
            currentWorker.dispose();
        }
        binding.errorPanel.getRoot().setVisibility(View.GONE);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        // Shows the given name at once, until the stream info replaces it.
        binding.detailVideoTitleView.setText(name);
        currentWorker = ExtractorHelper.getStreamInfo(serviceId, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult, this::showError);
    }

    private void handleResult(StreamInfo info) {
        binding.loadingProgressBar.setVisibility(View.GONE);
        name = info.getName();
        binding.detailVideoTitleView.setText(info.getName());
        binding.detailUploaderTextView.setText(info.getUploaderName());
        // A negative count is treated as unknown and shown as empty text.
        binding.detailViewCountView.setText(info.getViewCount() >= 0
                ? Localization.localizeViewCount(activity, info.getViewCount()) : "");
        binding.detailDescriptionView.setText(info.getDescription());
        GlideUtils.loadThumbnail(activity, binding.detailThumbnailImageView, info.getThumbnailUrl());
        player.handleStream(info);
    }

    private void showError(Throwable throwable) {
        binding.loadingProgressBar.setVisibility(View.GONE);
        // The panel shows the same message for every failure, and retry calls startLoading with
        // the current url.
        binding.errorPanel.errorMessageView.setText(R.string.error_loading_video);
        binding.errorPanel.getRoot().setVisibility(View.VISIBLE);
    }

    /** A failed request leaves the like as it was. */
    private void likeOrUnlike() {
        if (!AppUtils.isLoggedIn()) {
            NavigationHelper.openPreLoginFragment(getFM());
            return;
        }
        LikeDislikeRequest request = new LikeDislikeRequest();
        request.target = new LikeDislikeRequest.Target();
        request.target.videoId = AppUtils.getVideoId(url);
        (isLiked ? Retrofit2.restApi().removeLikeVideo(request) : Retrofit2.restApi().likeVideo(request))
                .compose(Retrofit2.applySchedulers())
                .subscribe(responseBody -> {
                    isLiked = !isLiked;
                    binding.detailControlsLike.setText(isLiked ? R.string.liked : R.string.like);
                }, throwable -> {
                });
    }

    public MainPlayer getPlayer() {
        return player;
    }

    protected void setInitialData(int newServiceId, String newUrl, String newName) {
        // Sets only which item is current; the caller decides when loading starts.
        serviceId = newServiceId;
        url = newUrl;
        name = newName;
    }
}
