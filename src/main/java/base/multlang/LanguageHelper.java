/*
 * Applies the user's saved language, read from AppPrefs, to the default locale and to a context's
 * resources.
 */
package base.multlang;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.jaldatra.base.prefs.AppPrefs;

import java.util.Locale;

/**
 * The language the user chose for the app (a language tag kept under "language"); empty means the
 * system's.
 */
public final class LanguageHelper {
    public static final String KEY_LANGUAGE = "language";

    private LanguageHelper() {
    }

    /**
     * Puts the chosen language into the context's resources, so texts loaded afterwards use it.
     */
    @SuppressWarnings("deprecation")
    public static void applyLanguage(Context context) {
        String tag = AppPrefs.INSTANCE.getStringValue(KEY_LANGUAGE, "");
        // With no saved tag nothing changes, so resources keep the system language.
        if (tag == null || tag.isEmpty()) {
            return;
        }
        // A tag such as "en-US" becomes the locale for language en, region US.
        Locale locale = Locale.forLanguageTag(tag);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Edits a copy, then pushes it back with updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
