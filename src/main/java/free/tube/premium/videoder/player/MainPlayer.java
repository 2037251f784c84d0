package free.tube.premium.videoder.player;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import free.tube.premium.videoder.databinding.PlayerBinding;
import free.tube.premium.videoder.player.playqueue.PlayQueue;
import free.tube.premium.videoder.player.playqueue.PlaylistPlayQueue;

import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * The main player: the views of PlayerBinding over an ExoPlayer. It plays the stream URL of the
 * info it is given; next and previous move through the queue and hand the queue's new stream to
 * the listener, which loads its info and gives it back here.
 */
public final class MainPlayer implements Player.Listener {

    /**
     * This is called on the main thread with the stream the queue now points at. The listener
     * loads that stream's info and passes it to handleStream.
     */
    public interface Listener {
        void onQueueItemSelected(StreamInfoItem item);
    }

    private final PlayerBinding binding;
    private final SimpleExoPlayer simpleExoPlayer;
    private final PlayQueue playQueue;
    private final Listener listener;

    /** Without a queue there is nothing before or after the stream, so next and previous hide. */
    public MainPlayer(final Context context, final PlayerBinding binding, final PlayQueue playQueue,
                      final Listener listener) {
        this.binding = binding;
        this.playQueue = playQueue;
        this.listener = listener;
        simpleExoPlayer = new SimpleExoPlayer.Builder(context).build();
        simpleExoPlayer.setVideoSurfaceView(binding.surfaceView);
        simpleExoPlayer.addListener(this);

        binding.playPauseButton.setOnClickListener(v -> playPause());
        // Both buttons are hidden below when there is no queue, so these clicks only come when a
        // queue exists.
        binding.playNextButton.setOnClickListener(v -> moveTo(playQueue.getIndex() + 1));
        binding.playPreviousButton.setOnClickListener(v -> moveTo(playQueue.getIndex() - 1));
        final int queueVisibility = playQueue == null ? View.GONE : View.VISIBLE;
        binding.playNextButton.setVisibility(queueVisibility);
        binding.playPreviousButton.setVisibility(queueVisibility);
    }

    public void handleStream(final StreamInfo info) {
        binding.titleTextView.setText(info.getName());
        // Setting a new item and preparing again starts the new stream from its beginning,
        // replacing the old one.
        simpleExoPlayer.setMediaItem(MediaItem.fromUri(info.getStreamUrl()));
        simpleExoPlayer.prepare();
        simpleExoPlayer.setPlayWhenReady(true);
    }

    private void playPause() {
        // Only playWhenReady flips here; onPlayWhenReadyChanged updates the icon.
        simpleExoPlayer.setPlayWhenReady(!simpleExoPlayer.getPlayWhenReady());
    }

    /**
     * Past the end of a playlist's loaded streams its next page loads and the move is made then;
     * past either end of the queue otherwise, nothing happens.
     */
    private void moveTo(final int index) {
        // Moving exactly one past the end asks for the next page. The fetch calls moveTo again
        // with the same index once that page's streams are appended.
        if (index == playQueue.getStreams().size() && playQueue instanceof PlaylistPlayQueue) {
            ((PlaylistPlayQueue) playQueue).fetch(() -> moveTo(index));
        }
        // Until that fetch finishes, the index is still out of range, so this returns and nothing
        // moves yet.
        if (index < 0 || index >= playQueue.getStreams().size()) {
            return;
        }
        // The index must be set before getItem reads it. Stop halts the old stream while the
        // listener loads the new one.
        playQueue.setIndex(index);
        simpleExoPlayer.stop();
        listener.onQueueItemSelected(playQueue.getItem());
    }

    @Override
    public void onPlayWhenReadyChanged(final boolean playWhenReady, final int reason) {
        // The icon follows every change of playWhenReady, whether from the button or from the
        // player itself.
        binding.playPauseButton.setImageResource(playWhenReady
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    public void onPlaybackStateChanged(final int state) {
        // Every state but buffering hides the panel, including idle after stop.
        binding.loadingPanel.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
    }

    public SimpleExoPlayer getExoPlayer() {
        return simpleExoPlayer;
    }

    public void release() {
        // Disposing first drops a pending page load, so its callback cannot move a released
        // player.
        if (playQueue instanceof PlaylistPlayQueue) {
            ((PlaylistPlayQueue) playQueue).dispose();
        }
        simpleExoPlayer.release();
    }
}
