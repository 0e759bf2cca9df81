package imoblife.toolbox.full;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Stand-in for the outside memory helper: the device's RAM as ActivityManager reports it.
 */
public final class MemoryUtils {
    private MemoryUtils() {
    }

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }

    public static long getTotalMemory(Context context) {
        return memoryInfo(context).totalMem;
    }

    public static long getAvailableMemory(Context context) {
        return memoryInfo(context).availMem;
    }
}
