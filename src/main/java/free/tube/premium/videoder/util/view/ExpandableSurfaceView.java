package free.tube.premium.videoder.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The player's video surface (`surfaceView` in player.xml).
 */
public class ExpandableSurfaceView extends SurfaceView {

    /**
     * Layout inflation calls this constructor with the XML attributes.
     */
    public ExpandableSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
