package free.tube.premium.videoder.player.playqueue;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The streams to play in order, and the index of the one playing.
 */
public abstract class PlayQueue {

    private final List<StreamInfoItem> streams;
    private int index;

    protected PlayQueue(final int index, final List<StreamInfoItem> streams) {
        // This is a copy, so appending pages never changes the caller's list.
        this.streams = new ArrayList<>(streams);
        this.index = index;
    }

    public List<StreamInfoItem> getStreams() {
        return streams;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    /** The stream at the index. */
    public StreamInfoItem getItem() {
        // This throws when the index lies outside the streams, because setIndex stores any value
        // unchecked.
        return streams.get(index);
    }
}
