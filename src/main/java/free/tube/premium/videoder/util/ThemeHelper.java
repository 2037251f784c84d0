package free.tube.premium.videoder.util;

import android.content.Context;
import android.content.res.TypedArray;

public final class ThemeHelper {

    private ThemeHelper() {
    }

    /**
     * The resource id that the context's theme gives the attribute, or 0 when it gives none.
     */
    public static int resolveResourceIdFromAttr(final Context context, final int attr) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        final int attributeResourceId = a.getResourceId(0, 0);
        a.recycle();
        return attributeResourceId;
    }
}
