package common.task.startup;

import android.content.Context;

/**
 * Stand-in for the outside startup manager: starts once per process and keeps the application
 * context for the start-up work.
 */
public final class StartupManager {
    private static final StartupManager INSTANCE = new StartupManager();
    private Context context;

    public static StartupManager getInstance() {
        return INSTANCE;
    }

    public synchronized void start(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }
}
