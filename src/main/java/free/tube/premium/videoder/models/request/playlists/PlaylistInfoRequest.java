package free.tube.premium.videoder.models.request.playlists;

import free.tube.premium.videoder.models.request.Context;

/**
 * Body of the playlist browse call; browseId is the playlist id with a "VL" prefix.
 */
public class PlaylistInfoRequest {
    public Context context = new Context();
    /**
     * Null until set. For example, a playlist id PLabc becomes VLPLabc.
     */
    public String browseId;
}
