package ui.theme.res;

import android.app.ActivityThread;
import android.content.Context;

/**
 * Stand-in for the outside theme library: the current theme's resources, here the app's own.
 */
public final class ThemeResources {
    private static final ThemeResources INSTANCE = new ThemeResources();

    private ThemeResources() {
    }

    public static ThemeResources getInstance() {
        return INSTANCE;
    }

    public int getColor(int colorResId) {
        Context context = ActivityThread.currentApplication();
        return context.getResources().getColor(colorResId, context.getTheme());
    }
}
