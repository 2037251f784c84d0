/*
 * Adds no behavior to CoordinatorLayout. Its constructor only passes on the context and the XML
 * attributes so that the layout file can inflate it.
 */
package free.tube.premium.videoder.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Root of the player layout (player.xml).
 */
public class FocusAwareCoordinator extends CoordinatorLayout {

    public FocusAwareCoordinator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
