/*
 * Behaves as a plain AppCompatSeekBar. The two-argument constructor is the one layout inflation
 * calls, and it forwards both arguments unchanged.
 */
package free.tube.premium.videoder.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The player's seek bar (`playbackSeekBar` in player.xml).
 */
public class FocusAwareSeekBar extends AppCompatSeekBar {

    public FocusAwareSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
