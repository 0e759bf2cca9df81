/*
 * Gives the platform PreferenceActivity the same resume tracking as the other tracked bases: an
 * analytics event named "page_" plus the subclass's simple name.
 */
package base.util.ui.track;

import android.preference.PreferenceActivity;

import com.jaldatra.base.log.Analytics;

/**
 * A preference screen whose every showing is tracked as a page view.
 */
@SuppressWarnings("deprecation")
public abstract class BaseTrackPreferenceActivity extends PreferenceActivity {
    @Override
    public void onResume() {
        super.onResume();
        Analytics.trackEvent(this, "page_" + getClass().getSimpleName());
    }
}
