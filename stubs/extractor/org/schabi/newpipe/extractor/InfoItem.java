/*
 * Stand-in for the extractor library org.schabi.newpipe.extractor, which no registry here serves:
 * written from the app's callers.
 */
package org.schabi.newpipe.extractor;

import java.io.Serializable;

/** One entry of a list: a stream, a channel or a playlist. */
public abstract class InfoItem implements Serializable {
    private final int serviceId;
    private final String url;
    private final String name;
    private String thumbnailUrl;

    /**
     * Unlike the library's InfoItem, takes no InfoType.
     */
    public InfoItem(final int serviceId, final String url, final String name) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(final String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
