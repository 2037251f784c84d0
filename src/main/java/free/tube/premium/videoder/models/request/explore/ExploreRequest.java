package free.tube.premium.videoder.models.request.explore;

import free.tube.premium.videoder.models.request.Context;

/**
 * Body of the trending browse call; params picks the category.
 */
public class ExploreRequest {
    public Context context = new Context();
    /**
     * Both fields start null and must be set before sending.
     */
    public String browseId;
    public String params;
}
