/*
 * Builds display text from parts, counts and durations. It joins non-empty parts, formats counts
 * in the device locale with the plural form chosen from resources, and turns seconds into a clock
 * string. Every method is static and holds no state, and the three count methods share
 * localizeNumber for their digits.
 */
package free.tube.premium.videoder.util;

import android.content.Context;
import android.text.TextUtils;

import free.tube.premium.videoder.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Localization {

    private static final String DOT_SEPARATOR = " • ";

    private Localization() {
    }

    /**
     * Joins the strings that are not empty with a dot between them.
     */
    public static String concatenateStrings(final String... strings) {
        final List<String> parts = new ArrayList<>();
        for (final String string : strings) {
            if (!TextUtils.isEmpty(string)) {
                parts.add(string);
            }
        }
        return TextUtils.join(DOT_SEPARATOR, parts);
    }

    /**
     * The strings one after the other, as the runs of one text.
     */
    public static String appendStrings(final List<String> strings) {
        return TextUtils.join("", strings);
    }

    /**
     * Uses the default locale's digit grouping, so 1234567 becomes 1,234,567 in English and
     * 1.234.567 in German.
     */
    public static String localizeNumber(final long number) {
        return NumberFormat.getInstance(Locale.getDefault()).format(number);
    }

    public static String localizeStreamCount(final Context context, final long streamCount) {
        // getQuantityString takes an int quantity, so the count is clamped first. For 3000000000
        // the plural form is chosen for 2147483647, while the number shown still reads
        // 3,000,000,000.
        return context.getResources().getQuantityString(R.plurals.videos,
                (int) Math.min(streamCount, Integer.MAX_VALUE), localizeNumber(streamCount));
    }

    public static String localizeViewCount(final Context context, final long viewCount) {
        return context.getResources().getQuantityString(R.plurals.views,
                (int) Math.min(viewCount, Integer.MAX_VALUE), localizeNumber(viewCount));
    }

    public static String localizeSubscribersCount(final Context context, final long subscriberCount) {
        return context.getResources().getQuantityString(R.plurals.subscribers,
                (int) Math.min(subscriberCount, Integer.MAX_VALUE), localizeNumber(subscriberCount));
    }

    /**
     * Seconds as m:ss, or h:mm:ss from one hour on.
     */
    public static String getDurationString(final long duration) {
        // Takes whole seconds: 3725 splits into 1 hour, 2 minutes and 5 seconds and gives
        // "1:02:05", while 125 gives "2:05". Locale.US keeps ASCII digits whatever the device
        // locale is.
        final long hours = duration / 3600;
        final long minutes = (duration % 3600) / 60;
        final long seconds = duration % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
