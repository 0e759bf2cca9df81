/*
 * Fragment-activity base that routes titlebar clicks to overridable hooks. Every setContentView
 * variant looks up container_rl as a TitlebarView and hands it the shared listener, which that
 * view passes on to its back, title, ad, action and menu children. onPostCreate then attaches the
 * same listener to the other titlebar ids present. onClick maps each view id to a hook such as
 * onTitlebarViewBackClick or onTitlebarViewMenuClick, and back-style clicks are gated by
 * shouldHandleClick. It stays on the default EventBus from onCreate to onDestroy so an
 * ActivityCloseEvent finishes it, and it refreshes the TitlebarView title on each resume.
 */
package base.util.ui.titlebar;

import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.android.view.SlidingTabLayout;
import base.multlang.LanguageHelper;
import base.util.ui.activity.ActivityCloseEvent;
import base.util.ui.track.BaseTrackFragmentActivity;

import com.jaldatra.toolkits.feature_clean.R;

import ui.system.bar.StatusBarTint;

import de.greenrobot.event.EventBus;

public abstract class BaseTitlebarFragmentActivity extends BaseTrackFragmentActivity {


    /**
     * Null until setupTabs finds sliding_tabs in the layout.
     */
    protected SlidingTabLayout tabLayout;

    /**
     * Reassigned by initContainerClick on every setContentView call; null when the current layout
     * has no container_rl.
     */
    protected TitlebarView titlebarView;

    /**
     * System touch slop in pixels, scaled for the device. It is filled in onCreate and stays zero
     * before that.
     */
    protected int touchSlop;

    protected void setActionLayoutVisible(boolean visible) {
        View actionView = findViewById(R.id.titlebar_action_ll);
        if (actionView != null) {
            actionView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected void setTitleText(CharSequence title) {
        applyTitle(title.toString());
    }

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

        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
        // The titlebar_ll branch calls finish, so a tap on that bar closes the activity whenever
        // shouldHandleClick allows it.
        LinearLayout titlebarView = findViewById(R.id.titlebar_ll);
        if (titlebarView != null) {
            titlebarView.setOnClickListener(clickListener);
        }
        View backView = findViewById(R.id.titlebar_back_iv);
        if (backView != null) {
            backView.setOnClickListener(clickListener);
        }
        // Three back ids are wired because layouts name the back control differently. Each of
        // them, like titlebar_back_iv, ends in onTitlebarViewBackClick.
        backView = findViewById(R.id.back_iv);
        if (backView != null) {
            backView.setOnClickListener(clickListener);
        }
        backView = findViewById(R.id.ll_title_left);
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
        // getTitle is read again on each resume, so a title changed with setTitle while the
        // activity was away shows when it returns.
        if (titlebarView != null) {
            titlebarView.setTitleText(getTitle());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        applyStatusBarTint();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.titlebar_action_ll) {
                onTitlebarActionClick(v);
            } else if (v.getId() == R.id.titlebar_ll) {
                // shouldHandleClick is the single veto for the closing actions. The base returns
                // true; a subclass can return false to keep the activity open.
                if (shouldHandleClick(v)) {
                    finish();
                }
            } else if (v.getId() == R.id.titlebar_action_menu_ll) {
                onTitlebarViewMenuClick(v);
            } else if (v.getId() == R.id.titlebar_back_iv) {
                if (shouldHandleClick(v)) {
                    onTitlebarViewBackClick(v);
                }
            } else if (v.getId() == R.id.back_iv) {
                if (shouldHandleClick(v)) {
                    onTitlebarViewBackClick(v);
                }
            } else if (v.getId() == R.id.title_tv) {
                // clicks on the title are ignored
            } else if (v.getId() == R.id.ad_iv) {
                onTitlebarViewAdClick(v);
            } else if (v.getId() == R.id.action_iv) {
                onTitlebarViewActionClick(v);
            } else if (v.getId() == R.id.menu_iv) {
                onTitlebarViewMenuClick(v);
            } else if (v.getId() == R.id.ll_title_left) {
                if (shouldHandleClick(v)) {
                    onTitlebarViewBackClick(v);
                }
            }
        }
    };

    /**
     * Default back behaviour. Overriding it changes titlebar_back_iv, back_iv and ll_title_left
     * together.
     */
    public void onTitlebarViewBackClick(View v) {
        this.finish();
    }

    public void onTitlebarViewTitleClick(View v) {
    }

    public void onTitlebarActionClick(View v) {
    }

    public void onTitlebarViewAdClick(View v) {
    }

    public void onTitlebarViewActionClick(View v) {
    }

    public void onTitlebarViewMenuClick(View v) {
    }

    private void initContainerClick() {
        // container_rl has to be a TitlebarView for this assignment. Its setOnClickListener
        // override spreads the listener to its child views rather than to the container itself.
        titlebarView = findViewById(R.id.container_rl);
        if (titlebarView != null) {
            titlebarView.setOnClickListener(clickListener);
        }
    }

    protected boolean shouldTintStatusBar() {
        return false;
    }

    /**
     * Called from onStart, so the tint is applied again each time the activity becomes visible.
     */
    protected void applyStatusBarTint() {
        if (shouldTintStatusBar()) {
            StatusBarTint.tint(this, R.id.titlebar, getResources().getColor(R.color.white));
        }
    }

    public boolean shouldHandleClick(View view) {
        return true;
    }

    protected void setupTabs() {
        tabLayout = findViewById(R.id.sliding_tabs);
        if (tabLayout != null) {
            // Tabs are drawn from tab_indicator with their text in android.R.id.text1, spread
            // evenly across the width, and tied to whatever mViewPager holds when this is called.
            tabLayout.setCustomTabView(R.layout.tab_indicator, android.R.id.text1);
            tabLayout.setDistributeEvenly(true);
            tabLayout.setViewPager(mViewPager);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Calling initContainerClick after each setContentView keeps titlebarView pointing at the
        // current layout.
        super.setContentView(layoutResID);
        initContainerClick();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initContainerClick();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initContainerClick();
    }

}
