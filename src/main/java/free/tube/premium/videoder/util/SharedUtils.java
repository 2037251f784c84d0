package free.tube.premium.videoder.util;

import android.content.Context;
import android.content.Intent;

import free.tube.premium.videoder.R;

public final class SharedUtils {

    private SharedUtils() {
    }

    /**
     * Offers the text to the apps that take plain text, through the system chooser.
     */
    public static void shareUrl(final Context context, final String text) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_dialog_title)));
    }
}
