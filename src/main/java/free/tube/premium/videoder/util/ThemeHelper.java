package free.tube.premium.videoder.util;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.core.content.res.ResourcesCompat;
import androidx.preference.PreferenceManager;

import free.tube.premium.videoder.R;

public final class ThemeHelper {

    private ThemeHelper() {
    }

    /**
     * The resource id that the context's theme gives the attribute, or 0 when it gives none.
     */
    public static int resolveResourceIdFromAttr(final Context context, final int attr) {
        // The TypedArray is pooled: it is read once, recycled, and must not be touched after
        // recycle().
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        // ID_NULL is 0. It is the result when the attribute is unset or is not a reference.
        final int attributeResourceId = a.getResourceId(0, ResourcesCompat.ID_NULL);
        a.recycle();
        return attributeResourceId;
    }

    /**
     * Gives the context the theme that the stored theme setting names; activities call it before
     * super.onCreate.
     */
    public static void setTheme(final Context context) {
        final String theme = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.theme_key), context.getString(R.string.default_theme_value));
        // Any value other than the dark one, the default included, gives the light AppTheme.
        context.setTheme(theme.equals(context.getString(R.string.dark_theme_value)) ? R.style.AppTheme_Dark : R.style.AppTheme);
    }
}
