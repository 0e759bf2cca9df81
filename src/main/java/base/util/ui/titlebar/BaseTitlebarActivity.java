/*
 * Base activity that fills in a shared titlebar layout. After creation it copies the activity
 * title into any title text views and attaches one click listener to whichever titlebar, back,
 * action and menu views the layout has. It joins the default EventBus in onCreate and leaves it in
 * onDestroy, so a posted ActivityCloseEvent finishes every live instance. Subclasses override
 * onTitlebarActionClick for the action area and shouldTintStatusBar to tint the status bar on
 * start.
 */
package base.util.ui.titlebar;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.multlang.LanguageHelper;
import base.util.ui.activity.ActivityCloseEvent;
import base.util.ui.track.BaseTrackActivity;

import com.jaldatra.toolkits.feature_clean.R;

import ui.system.bar.StatusBarTint;

import de.greenrobot.event.EventBus;

public abstract class BaseTitlebarActivity extends BaseTrackActivity {
    /**
     * Scratch field for applyTitle; after a call it holds the tv_title view, or null.
     */
    private TextView titleView;

    protected void setActionLayoutVisible(boolean visible) {
        View actionView = findViewById(R.id.titlebar_action_ll);
        if (actionView != null) {
            actionView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected void setTitleText(CharSequence title) {
        applyTitle(title.toString());
    }

    /**
     * A layout may use title_tv, tv_title or both, and each one present gets the text. A layout
     * with neither is left unchanged.
     */
    protected void applyTitle(String title) {
        titleView = findViewById(R.id.title_tv);
        if (titleView != null) {
            titleView.setText(title);
        }
        titleView = findViewById(R.id.tv_title);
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
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(ActivityCloseEvent event) {
        // Skips finish when the activity is already finishing, for example when a second close
        // event arrives.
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
        if (shouldTintStatusBar()) {
            StatusBarTint.tint(this, R.id.titlebar, getResources().getColor(R.color.white));
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Only the action area and the back icon have branches here. Clicks on titlebar_ll or
            // the menu area reach this listener and match neither.
            if (v.getId() == R.id.titlebar_action_ll) {
                onTitlebarActionClick(v);
            } else if (v.getId() == R.id.titlebar_back_iv) {
                finish();
            }
        }
    };

    protected boolean shouldTintStatusBar() {
        return false;
    }

    protected Activity getActivity() {
        return this;
    }

    public void onTitlebarActionClick(View v) {
    }

}
