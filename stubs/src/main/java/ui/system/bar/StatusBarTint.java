package ui.system.bar;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the outside status-bar library: paints the status bar and the activity's titlebar
 * in one colour.
 */
public final class StatusBarTint {
    private StatusBarTint() {
    }

    public static void tint(Activity activity, int titlebarId, int color) {
        activity.getWindow().setStatusBarColor(color);
        View titlebar = activity.findViewById(titlebarId);
        if (titlebar != null) {
            titlebar.setBackgroundColor(color);
        }
    }
}
