/*
 * Turns a ViewPager's pages into a horizontally scrolling row of titled tabs and keeps the
 * selected tab in step with the pager. setViewPager rebuilds the row, wires each tab's click to
 * setCurrentItem and adds a page-change listener that calls select. The custom-tab and even-width
 * settings are read only while tabs are built, so set them before setViewPager.
 */
package base.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs, one per page of a ViewPager: a tab shows its page's title, a tap opens the page
 * and the current page's tab is selected.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private boolean distributeEvenly;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to at least the visible width, which lets evenly
        // weighted tabs span the whole row.
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Tabs are inflated from layoutResId and their title goes into its textViewId.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    /**
     * When true the tabs share the row's width equally.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setViewPager(ViewPager viewPager) {
        strip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A layout id of 0 means no custom layout was set, so a plain TextView serves as both
            // tab and title; with a layout, textViewId must name a TextView inside it.
            View tab = tabViewLayoutId != 0
                    ? LayoutInflater.from(getContext()).inflate(tabViewLayoutId, strip, false)
                    : new TextView(getContext());
            TextView title = tabViewLayoutId != 0 ? tab.findViewById(tabViewTextViewId) : (TextView) tab;
            title.setText(adapter.getPageTitle(i));
            final int position = i;
            tab.setOnClickListener(v -> this.viewPager.setCurrentItem(position));
            // Even mode gives each tab width 0 and weight 1, so three tabs each take a third of
            // the strip; otherwise each tab is as wide as its text.
            strip.addView(tab, distributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        select(viewPager.getCurrentItem());
    }

    /**
     * A position outside the tabs leaves none selected.
     */
    private void select(int position) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setSelected(i == position);
        }
    }
}
