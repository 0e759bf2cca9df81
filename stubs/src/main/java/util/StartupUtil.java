package util;

import android.os.SystemClock;

/**
 * Stand-in for the outside startup helper: records when the app's start-up work began.
 */
public final class StartupUtil {
    private static long preparedAt;

    private StartupUtil() {
    }

    public static void prepare() {
        if (preparedAt == 0) {
            preparedAt = SystemClock.elapsedRealtime();
        }
    }
}
