/*
 * Player modes travel through Intents as their ordinal under "player_type"; a missing extra
 * decodes as MAIN, so constant order must stay fixed.
 */
package free.tube.premium.videoder.player;

import android.content.Intent;

public enum PlayerType {
    MAIN,
    AUDIO,
    POPUP;

    public int valueForIntent() {
        return this.ordinal();
    }

    public static PlayerType retrieveFromIntent(final Intent intent) {
        return PlayerType.values()[intent.getIntExtra("player_type", MAIN.valueForIntent())];
    }
}
