/*
 * Behaves as a plain ConstraintLayout that places its children by their constraints. The
 * constructor only forwards the context and the XML attributes used when inflating it.
 */
package free.tube.premium.videoder.util.view.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The player's fast-seek overlay (`fast_seek_overlay` in player.xml).
 */
public class PlayerFastSeekOverlay extends ConstraintLayout {

    public PlayerFastSeekOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
