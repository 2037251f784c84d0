package free.tube.premium.videoder.models.request.history;

import free.tube.premium.videoder.App;
import free.tube.premium.videoder.models.request.Context;
import free.tube.premium.videoder.util.SharedPrefsHelper;

import java.util.Collections;
import java.util.List;

/**
 * Body of the call that clears the watch history: the feedback token that the history page gave
 * last (HistoryExtractor saves it).
 */
public class WatchHistoryRequest {
    public Context context = new Context();
    /**
     * Read once, when the object is built, so a token saved later needs a new request. The list
     * always holds exactly one entry.
     */
    public List<String> feedbackTokens = Collections.singletonList(SharedPrefsHelper.getStringPrefs(
            App.getAppContext(), SharedPrefsHelper.Key.WATCH_HISTORY_FEEDBACK_TOKEN.name()));
}
