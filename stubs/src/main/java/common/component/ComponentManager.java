package common.component;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the outside component registry: keeps the application context and one instance of
 * each registered component class.
 */
public final class ComponentManager {
    private static Context context;
    private static final Map<Class<?>, Object> components = new LinkedHashMap<>();

    private ComponentManager() {
    }

    public static synchronized void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static synchronized void register(Object component) {
        components.put(component.getClass(), component);
    }

    public static synchronized Context getContext() {
        return context;
    }
}
