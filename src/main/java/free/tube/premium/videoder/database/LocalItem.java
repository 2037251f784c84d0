/*
 * Marks stored list entries with one of four kinds, reported by getLocalItemType.
 */
package free.tube.premium.videoder.database;

public interface LocalItem {
    enum LocalItemType {
        PLAYLIST_LOCAL_ITEM,
        PLAYLIST_REMOTE_ITEM,
        PLAYLIST_STREAM_ITEM,
        STATISTIC_STREAM_ITEM;
    }

    LocalItemType getLocalItemType();
}
