package free.tube.premium.videoder.util.view.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Seconds display of the fast-seek overlay; player_fast_seek_seconds_view is inflated into it.
 */
public class SecondsView extends LinearLayout {

    /**
     * BindingsTest also builds one in code, with null attributes, as an inflation parent.
     */
    public SecondsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
