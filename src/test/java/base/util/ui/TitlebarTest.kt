/*
 * Robolectric tests for the titlebar base activities, driven through three small subclasses.
 * PlainTitled builds its titlebar views by hand and counts action clicks. GatedTabs loads the
 * shared titlebar layout but refuses clicks, and Settings is a preference screen that counts
 * navigateBack calls. The tests check titles, status bar colour, closing through the event bus,
 * tab selection and the preference category header style.
 */
package base.util.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceCategory
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import base.multlang.LanguageHelper
import base.util.ui.activity.ActivityCloseEvent
import base.util.ui.example.TitlebarTabsExample
import base.util.ui.preference.ColorfulPreferenceCategory
import base.util.ui.titlebar.BaseTitlebarActivity
import base.util.ui.titlebar.BaseTitlebarFragmentActivity
import base.util.ui.titlebar.BaseTitlebarPreferenceActivity
import com.jaldatra.base.prefs.AppPrefs
import com.jaldatra.toolkits.gongjuxiang.R
import de.greenrobot.event.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

class PlainTitled : BaseTitlebarActivity() {
    var actions = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate and before any content exists; the first test still expects it
        // to appear in both title views.
        title = "普通"
        setContentView(LinearLayout(this).apply {
            // Both title_tv and tv_title are supplied because the test expects the title in each
            // of them.
            for (id in listOf(R.id.title_tv, R.id.tv_title)) addView(TextView(context).apply { this.id = id })
            for (id in listOf(R.id.titlebar_back_iv, R.id.titlebar_action_ll)) addView(LinearLayout(context).apply { this.id = id })
        })
    }
    override fun onTitlebarActionClick(v: View) {
        actions++
    }
    /**
     * Opting in makes the base tint the status bar, which the first test expects to be white.
     */
    override fun shouldTintStatusBar() = true
}

class GatedTabs : BaseTitlebarFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.titlebar)
    }
    /**
     * Returning false makes the base ignore titlebar clicks; the second test checks that back_iv
     * then leaves this activity open.
     */
    override fun shouldHandleClick(view: View) = false
}

class Settings : BaseTitlebarPreferenceActivity() {
    var backs = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            addView(TextView(context).apply { id = R.id.title_tv })
            addView(LinearLayout(context).apply { id = R.id.titlebar_back_iv })
            // A preference activity needs a ListView with android.R.id.list in its content.
            addView(ListView(context).apply { id = android.R.id.list })
        })
        preferenceScreen = preferenceManager.createPreferenceScreen(this)
    }
    /**
     * Counts the call, then lets the base finish the activity, so the test sees both the count and
     * isFinishing.
     */
    override fun navigateBack() {
        backs++
        super.navigateBack()
    }
}

@RunWith(RobolectricTestRunner::class)
class TitlebarTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun titledActivityShowsTitleActsAndClosesOnTheEvent() {
        // The language preference is set only while the activity is created. finally restores the
        // preference and the default locale even if setup throws, so later tests start from the
        // usual locale.
        AppPrefs.putValue(LanguageHelper.KEY_LANGUAGE, "en")
        val default = Locale.getDefault()
        val activity = try {
            Robolectric.buildActivity(PlainTitled::class.java).setup().get()
        } finally {
            AppPrefs.putValue(LanguageHelper.KEY_LANGUAGE, "")
            Locale.setDefault(default)
        }
        // Checked after the reset: the locale applied during creation stays on the application
        // resources.
        assertEquals("en", app.resources.configuration.locales[0].language)
        assertEquals("普通", activity.findViewById<TextView>(R.id.title_tv).text)
        assertEquals("普通", activity.findViewById<TextView>(R.id.tv_title).text)
        assertEquals(app.getColor(R.color.white), activity.window.statusBarColor)
        activity.findViewById<View>(R.id.titlebar_action_ll).performClick()
        assertEquals(1, activity.actions)

        // A second, different activity shows that one ActivityCloseEvent on the default bus
        // finishes every live titlebar activity.
        val other = Robolectric.buildActivity(TitlebarTabsExample::class.java).setup().get()
        EventBus.getDefault().post(ActivityCloseEvent())
        assertTrue(activity.isFinishing)
        assertTrue(other.isFinishing)

        // A fresh instance is needed because the first one is already finishing; the back view
        // alone must close it.
        val again = Robolectric.buildActivity(PlainTitled::class.java).setup().get()
        again.findViewById<View>(R.id.titlebar_back_iv).performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun exampleBindsItsTitlebarTabsAndCallbacks() {
        val controller = Robolectric.buildActivity(TitlebarTabsExample::class.java).setup()
        val activity = controller.get()
        val title = activity.findViewById<TextView>(R.id.title_tv)
        assertEquals("标题栏示例", title.text)
        for ((id, text) in listOf(R.id.ad_iv to "广告", R.id.action_iv to "分享", R.id.menu_iv to "菜单")) {
            activity.findViewById<View>(id).performClick()
            assertEquals(text, ShadowToast.getTextOfLatestToast())
        }
        // The test expects the new title in title_tv once the activity has gone through pause and
        // resume.
        activity.title = "新标题"
        controller.pause().resume()
        assertEquals("新标题", title.text)

        // The tab strip is the first child of SlidingTabLayout, with one TextView per pager page
        // labelled by the adapter's page titles.
        val strip = (activity.findViewById<View>(R.id.sliding_tabs) as android.view.ViewGroup).getChildAt(0) as LinearLayout
        assertEquals(listOf("常用", "全部"), (0 until strip.childCount).map { (strip.getChildAt(it) as TextView).text.toString() })
        strip.getChildAt(1).performClick()
        // The looper is idled so that work queued by the click runs before selection is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(strip.getChildAt(1).isSelected)
        assertFalse(strip.getChildAt(0).isSelected)

        activity.findViewById<View>(R.id.back_iv).performClick()
        assertTrue(activity.isFinishing)
        val gated = Robolectric.buildActivity(GatedTabs::class.java).setup().get()
        gated.findViewById<View>(R.id.back_iv).performClick()
        assertFalse(gated.isFinishing)
    }

    @Test
    fun preferenceScreenGoesBackThroughNavigateBackAndStylesItsCategory() {
        val activity = Robolectric.buildActivity(Settings::class.java).setup().get()
        activity.findViewById<View>(R.id.titlebar_back_iv).performClick()
        assertEquals(1, activity.backs)
        assertTrue(activity.isFinishing)

        val category: PreferenceCategory = ColorfulPreferenceCategory(activity, null)
        category.title = "通用"
        // getView with a null convertView makes a new header, whose colours and sizes the test
        // reads directly.
        val header = category.getView(null, LinearLayout(activity)) as TextView
        val density = activity.resources.displayMetrics.density
        assertEquals(app.getColor(R.color.common_statusbar_bg), (header.background as ColorDrawable).color)
        assertEquals(app.getColor(R.color.common_statusbar_text_color), header.currentTextColor)
        // Sizes scale with density: at density 2, 36 dp is a 72 px minimum height and 16 dp is 32
        // px of left padding.
        assertEquals(Math.round(36 * density), header.minHeight)
        assertEquals(Math.round(16 * density), header.paddingLeft)
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, activity.resources.displayMetrics), header.textSize, 0.01f)
    }
}
