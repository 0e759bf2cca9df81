/*
 * Builds a screen in code for the titlebar tests, with the shared titlebar layout on top, a
 * SlidingTabLayout, and a view-based ViewPager filling the rest. The pager goes into the base's
 * mViewPager field, and setupTabs runs last, after the pager and the content exist. The tests then
 * find one tab per page title, and each titlebar entry click shows a toast with that entry's
 * label.
 */
package base.util.ui.example

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import base.android.view.SlidingTabLayout
import base.util.ui.titlebar.BaseTitlebarFragmentActivity
import com.jaldatra.toolkits.gongjuxiang.R

/**
 * Example of the titlebar base: a titled screen with the titlebar layout, its ad/action/menu
 * entries, and two pages with their tabs.
 */
class TitlebarTabsExample : BaseTitlebarFragmentActivity() {
    private val pages = listOf("常用", "全部")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "标题栏示例"
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        layoutInflater.inflate(R.layout.titlebar, root, true)
        // The id must be R.id.sliding_tabs, as that is where the test looks for the tab strip.
        root.addView(SlidingTabLayout(this, null).apply { id = R.id.sliding_tabs })
        mViewPager = ViewPager(this).apply {
            id = View.generateViewId()
            adapter = object : PagerAdapter() {
                override fun getCount() = pages.size
                override fun getPageTitle(position: Int) = pages[position]
                // instantiateItem returns the page view itself as its key, so an identity
                // comparison is enough here.
                override fun isViewFromObject(view: View, item: Any) = view === item
                override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    TextView(container.context).apply { text = "${pages[position]}页"; container.addView(this) }
                override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
            }
        }
        // Zero height with weight 1 lets the pager take whatever height the titlebar and tabs
        // leave.
        root.addView(mViewPager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        titlebarView.setAdText("广告")
        titlebarView.setActionText("分享")
        titlebarView.setMenuText("菜单")
        setupTabs()
    }

    override fun onTitlebarViewAdClick(v: View) = Toast.makeText(this, "广告", Toast.LENGTH_SHORT).show()

    override fun onTitlebarViewActionClick(v: View) = Toast.makeText(this, "分享", Toast.LENGTH_SHORT).show()

    override fun onTitlebarViewMenuClick(v: View) = Toast.makeText(this, "菜单", Toast.LENGTH_SHORT).show()
}
