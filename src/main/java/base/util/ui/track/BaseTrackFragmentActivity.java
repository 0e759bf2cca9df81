/*
 * Logs an analytics event named "page_" plus the runtime class's simple name on every resume, and
 * gives subclasses a ViewPager field.
 */
package base.util.ui.track;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.jaldatra.base.log.Analytics;

/**
 * A fragment activity whose every showing is tracked as a page view; subclasses with pages keep
 * their ViewPager in mViewPager.
 */
public abstract class BaseTrackFragmentActivity extends AppCompatActivity {
    /**
     * Null until a subclass assigns it.
     */
    protected ViewPager mViewPager;

    @Override
    public void onResume() {
        super.onResume();
        Analytics.trackEvent(this, "page_" + getClass().getSimpleName());
    }
}
