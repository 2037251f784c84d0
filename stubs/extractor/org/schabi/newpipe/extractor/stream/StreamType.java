/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor.stream;

/**
 * Only three constants; the library also has audio and post-live stream types.
 */
public enum StreamType {
    NONE,
    VIDEO_STREAM,
    LIVE_STREAM
}
