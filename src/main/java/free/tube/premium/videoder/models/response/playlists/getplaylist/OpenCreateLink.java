/*
 * Wraps a CompactLinkRenderer, a titled link with an icon; null when compactLinkRenderer is
 * missing.
 */
package free.tube.premium.videoder.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class OpenCreateLink {
    @SerializedName("compactLinkRenderer")
    private CompactLinkRenderer compactLinkRenderer;

    public CompactLinkRenderer getCompactLinkRenderer() {
        return compactLinkRenderer;
    }
}
