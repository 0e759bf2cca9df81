/*
 * Logs an analytics event on every resume, named "page_" plus the runtime class's simple name,
 * e.g. "page_SettingsActivity" for a SettingsActivity subclass.
 */
package base.util.ui.track;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldatra.base.log.Analytics;

/**
 * An activity whose every showing is tracked as a page view.
 */
public abstract class BaseTrackActivity extends AppCompatActivity {
    @Override
    public void onResume() {
        super.onResume();
        Analytics.trackEvent(this, "page_" + getClass().getSimpleName());
    }
}
