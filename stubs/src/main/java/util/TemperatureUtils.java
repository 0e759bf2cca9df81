package util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Stand-in for the outside temperature helper: the CPU temperature in degrees from the kernel's
 * first readable thermal zone, 0 when there is none.
 */
public final class TemperatureUtils {
    private TemperatureUtils() {
    }

    public static int getTemperature() {
        File[] zones = new File("/sys/class/thermal").listFiles((dir, name) -> name.startsWith("thermal_zone"));
        if (zones == null) {
            return 0;
        }
        for (File zone : zones) {
            try (BufferedReader reader = new BufferedReader(new FileReader(new File(zone, "temp")))) {
                int value = Integer.parseInt(reader.readLine().trim());
                // zones report millidegrees, a few report whole degrees
                return value > 1000 ? value / 1000 : value;
            } catch (IOException | RuntimeException e) {
                // try the next zone
            }
        }
        return 0;
    }
}
