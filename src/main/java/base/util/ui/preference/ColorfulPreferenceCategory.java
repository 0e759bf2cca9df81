/*
 * Builds the header row for a preference category as a TextView with a themed background and text
 * color, a fixed height, left padding and text size. The row is rebuilt on each onCreateView call
 * and stored in categoryView.
 */
package base.util.ui.preference;

import android.content.Context;
import android.graphics.Typeface;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import common.util.DisplayUtil;

import com.jaldatra.toolkits.feature_clean.R;

import ui.theme.res.ThemeResources;

public class ColorfulPreferenceCategory extends PreferenceCategory {
    /**
     * Holds the most recent header view; it is reset to null at the start of every onCreateView.
     */
    private TextView categoryView;

    public ColorfulPreferenceCategory(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ColorfulPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        categoryView = null;
        try {
            // The cast expects the superclass row to be a single TextView. If creating it or
            // casting it throws, a bare TextView takes its place so a header is still shown.
            categoryView = (TextView) super.onCreateView(parent);
        } catch (Exception e) {
            categoryView = new TextView(parent.getContext());
        }
        // Theme lookups may throw. Catching here returns the view with whatever styling was
        // applied so far instead of failing the whole list.
        try {
            categoryView.setBackgroundColor(ThemeResources.getInstance().getColor(R.color.common_statusbar_bg));
            categoryView.setHeight(DisplayUtil.dpToPx(getContext(), 36.0f));
            categoryView.setPadding(DisplayUtil.dpToPx(getContext(), 16.0f), 0, 0, 0);
            categoryView.setTextColor(ThemeResources.getInstance().getColor(R.color.common_statusbar_text_color));
            categoryView.setTypeface(Typeface.DEFAULT);
            categoryView.setGravity(Gravity.CENTER_VERTICAL);
            categoryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return categoryView;
    }
}
