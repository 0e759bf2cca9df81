package common.util;

import android.content.Context;

/**
 * Stand-in for the outside display helper: dp to pixels on this screen.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
