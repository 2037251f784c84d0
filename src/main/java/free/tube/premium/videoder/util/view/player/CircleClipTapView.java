package free.tube.premium.videoder.util.view.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Tap area of the fast-seek overlay (player_fast_seek_overlay.xml).
 */
public class CircleClipTapView extends View {

    /**
     * Called by the inflater with the overlay layout's attributes.
     */
    public CircleClipTapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
