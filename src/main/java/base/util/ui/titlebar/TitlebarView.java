/*
 * Custom titlebar layout that, once inflated, caches its back, title, ad, action and menu children
 * plus the container. It exposes setters for their text, color and visibility. Its
 * setOnClickListener override hands the listener to the five children instead of the layout
 * itself, so a caller sees each click under that child's own id.
 */
package base.util.ui.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsTextView;
import com.jaldatra.toolkits.feature_clean.R;

public class TitlebarView extends RelativeLayout {
    private ImageView backView;
    private TextView titleView;
    private IconicsTextView adView;
    private IconicsTextView actionView;
    private IconicsTextView menuView;
    private RelativeLayout containerView;

    public TitlebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * back_iv is preferred, and layouts that only have titlebar_back_iv fall back to it. Any other
     * id not found leaves its field null, and the matching setters expect that field to be
     * present.
     */
    private void bindViews() {
        containerView = findViewById(R.id.container_rl);
        backView = findViewById(R.id.back_iv);
        if (backView == null) {
            backView = findViewById(R.id.titlebar_back_iv);
        }
        titleView = findViewById(R.id.title_tv);
        adView = findViewById(R.id.ad_iv);
        actionView = findViewById(R.id.action_iv);
        menuView = findViewById(R.id.menu_iv);
    }

    public IconicsTextView getMenu() {
        return menuView;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    public void setActionText(String action) {
        actionView.setText(action);
    }

    public void setActionTextColor(int color) {
        actionView.setTextColor(color);
    }

    public void setActionVisible(boolean visible) {
        actionView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setAdText(String ad) {
        adView.setText(ad);
    }

    public void setAdTextColor(int color) {
        adView.setTextColor(color);
    }

    public void setAdVisible(boolean visible) {
        adView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBackVisible(boolean visible) {
        backView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setContainerVisible(boolean visible) {
        containerView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setMenuText(String menu) {
        menuView.setText(menu);
    }

    public void setMenuTextColor(int color) {
        menuView.setTextColor(color);
    }

    public void setMenuVisible(boolean visible) {
        menuView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        backView.setOnClickListener(clickListener);
        titleView.setOnClickListener(clickListener);
        adView.setOnClickListener(clickListener);
        actionView.setOnClickListener(clickListener);
        menuView.setOnClickListener(clickListener);
    }

    /**
     * Takes a CharSequence so that styled titles, such as those from getTitle, keep their spans.
     */
    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleVisible(boolean visible) {
        titleView.setVisibility(visible ? VISIBLE : GONE);
    }
}
