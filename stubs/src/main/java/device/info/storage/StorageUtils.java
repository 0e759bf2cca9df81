package device.info.storage;

import android.os.Environment;
import android.os.StatFs;

/**
 * Stand-in for the outside storage helper: the size of the data partition as StatFs reports it.
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static long getTotalSize() {
        return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
    }

    public static long getAvailableSize() {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }
}
