/*
 * Preference-activity base with the same titlebar wiring as the other titlebar bases. onPostCreate
 * copies the activity title into title_tv and attaches one listener to whichever titlebar, back,
 * action and menu views exist. The back icon calls navigateBack and the action area calls
 * onTitlebarActionClick, and both can be overridden. It listens on the default EventBus between
 * onCreate and onDestroy, so a posted ActivityCloseEvent closes it.
 */
package base.util.ui.titlebar;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.multlang.LanguageHelper;
import base.util.ui.activity.ActivityCloseEvent;
import base.util.ui.track.BaseTrackPreferenceActivity;

import com.jaldatra.toolkits.feature_clean.R;

import ui.system.bar.StatusBarTint;

import de.greenrobot.event.EventBus;

public abstract class BaseTitlebarPreferenceActivity extends BaseTrackPreferenceActivity {

    /**
     * Hook for the back icon; override it to run work before finishing or instead of finishing.
     */
    protected void navigateBack() {
        finish();
    }

    protected void setTitleText(CharSequence title) {
        applyTitle(title.toString());
    }

    /**
     * Only title_tv is checked. If the layout lacks it, the title does not appear in the layout.
     */
    protected void applyTitle(String title) {
        TextView titleView = findViewById(R.id.title_tv);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LanguageHelper.applyLanguage(getApplicationContext());

        // register for events delivered to onEventMainThread
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(ActivityCloseEvent event) {
        if (!isFinishing()) {
            this.finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        setTitleText(getTitle());
        LinearLayout titlebarView = findViewById(R.id.titlebar_ll);
        if (titlebarView != null) {
            titlebarView.setOnClickListener(clickListener);
        }
        View backView = findViewById(R.id.titlebar_back_iv);
        if (backView != null) {
            backView.setOnClickListener(clickListener);
        }
        LinearLayout actionView = findViewById(R.id.titlebar_action_ll);
        if (actionView != null) {
            actionView.setOnClickListener(clickListener);
        }
        LinearLayout menuView = findViewById(R.id.titlebar_action_menu_ll);
        if (menuView != null) {
            menuView.setOnClickListener(clickListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Off by default. When a subclass returns true, the view with id titlebar is tinted using
        // the white color resource each time the activity starts.
        if (shouldTintStatusBar()) {
            StatusBarTint.tint(this, R.id.titlebar, getResources().getColor(R.color.white));
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Clicks on titlebar_ll and on the menu area are delivered here but match neither
            // branch.
            if (v.getId() == R.id.titlebar_action_ll) {
                onTitlebarActionClick(v);
            } else if (v.getId() == R.id.titlebar_back_iv) {
                navigateBack();
            }
        }
    };

    protected boolean shouldTintStatusBar() {
        return false;
    }

    public void onTitlebarActionClick(View v) {
    }

}
