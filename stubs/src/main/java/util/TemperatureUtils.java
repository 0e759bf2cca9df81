package util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import com.jaldatra.toolkits.feature_clean.CleanModule;

/**
 * Stand-in for the outside temperature helper, in whole degrees: the battery temperature held in
 * CleanModule.batteryTemperature once a battery broadcast has arrived, else the kernel's first
 * readable thermal zone, else 0. The order makes the result the same on every machine.
 */
public final class TemperatureUtils {
    private TemperatureUtils() {
    }

    public static int getTemperature() {
        // CleanModule keeps 0 until the first battery broadcast
        float battery = CleanModule.getBatteryTemperature();
        if (battery != 0f) {
            return (int) battery;
        }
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
