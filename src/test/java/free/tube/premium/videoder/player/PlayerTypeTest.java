/*
 * Checks that PlayerType round-trips through an Intent's "player_type" extra and that an Intent
 * without the extra yields MAIN.
 */
package free.tube.premium.videoder.player;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerTypeTest {

    @Test
    public void readsTheTypeFromAnIntentAndFallsBackToMain() {
        // The key must match the extra that retrieveFromIntent reads, or the POPUP value would be
        // ignored and MAIN returned.
        Intent intent = new Intent().putExtra("player_type", PlayerType.POPUP.valueForIntent());
        assertEquals(PlayerType.POPUP, PlayerType.retrieveFromIntent(intent));
        assertEquals(PlayerType.MAIN, PlayerType.retrieveFromIntent(new Intent()));
    }
}
