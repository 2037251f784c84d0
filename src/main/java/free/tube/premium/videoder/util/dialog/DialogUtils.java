/*
 * Shows a two-button AlertDialog with the given title, message and button texts in one call.
 */
package free.tube.premium.videoder.util.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DialogUtils {

    private DialogUtils() {
    }

    public static void show(final Context context, final String title, final String message,
                            final String positiveText, final DialogInterface.OnClickListener positiveListener,
                            final String negativeText, final DialogInterface.OnClickListener negativeListener) {
        // A button whose listener is null still closes the dialog when tapped. With a listener,
        // the dialog closes after the listener runs.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }
}
