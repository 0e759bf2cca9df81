/*
 * Robolectric tests for the more-tools grid and the screens its tiles open. openGrid hosts a grid
 * fragment inside a plain BaseActivity and returns its RecyclerView. tap binds one tile through
 * the grid's own adapter and clicks it, so each test can read the intent or permission request
 * that click produced. The VIP flag is global state that some tests set and tearDown clears.
 * Separate tests drive the joke, vibrator and ruler screens directly.
 */
package com.jaldatra.featuremore

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.base.AppUtils
import com.jaldatra.base.BaseActivity
import com.jaldatra.featuremore.bean.MoreToolsBean
import com.jaldatra.featuremore.enums.MoreToolsEnum
import com.jaldatra.featuremore.module.game.FeatureGameActivity
import com.jaldatra.featuremore.module.game.FeatureGameGuessNumber
import com.jaldatra.featuremore.module.joke.MoreJokeActivity
import com.jaldatra.featuremore.module.qrcode.QrScanActivity
import com.jaldatra.featuremore.module.ruler.FeatureRulerActivity
import com.jaldatra.featuremore.module.vibrator.FeatureMoreVibratorActivity
import com.jaldatra.toolkits.feature_wallpaper.module.custom.CustomThemeHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVibrator
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MoreToolsTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // vip is shared across tests; resetting it keeps the free-user grid for tests that do not
        // set it.
        AppUtils.vip = false
    }

    private fun openGrid(grid: Fragment = MoreToolsFragment()): Pair<BaseActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, grid).commitNow()
        return activity to activity.findViewById(R.id.feature_more_tools_rv)
    }

    /** Binds the tile at position through the grid's own adapter and taps it. */
    private fun tap(rv: RecyclerView, position: Int): View {
        val adapter = rv.adapter!!
        // Creating and binding the holder directly does not depend on the RecyclerView having laid
        // out any children.
        val holder = adapter.createViewHolder(rv, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.performClick()
        return holder.itemView
    }

    @Test
    fun gridShowsEnabledToolsInOrderAndGamesOnlyForVip() {
        val (_, rv) = openGrid()
        assertEquals(3, (rv.layoutManager as GridLayoutManager).spanCount)
        // Without VIP the grid shows only enabled entries of type 0, sorted by order, so position
        // 2 is the third such entry.
        val tools = MoreToolsEnum.entries.filter { it.enabled && it.type == 0 }.sortedBy { it.order }
        assertEquals(tools.size, rv.adapter!!.itemCount)
        val tile = tap(rv, 2)
        assertEquals(app.getString(tools[2].strRes), tile.findViewById<TextView>(R.id.title).text)
        // a view made again, as when the page comes back from the back stack, lists each tool once
        for (grid in listOf(MoreToolsFragment(), FeatureMoreFragment())) {
            val (activity, _) = openGrid(grid)
            // Detaching and attaching destroys and recreates the fragment's view while the
            // fragment instance survives, as on a return from the back stack.
            activity.supportFragmentManager.beginTransaction().detach(grid).commitNow()
            activity.supportFragmentManager.beginTransaction().attach(grid).commitNow()
            assertEquals(tools.size, activity.findViewById<RecyclerView>(R.id.feature_more_tools_rv).adapter!!.itemCount)
        }

        AppUtils.vip = true
        val (_, vipRv) = openGrid()
        // With VIP every enum entry is listed, so the count equals the full entry list.
        assertEquals(MoreToolsEnum.entries.size, vipRv.adapter!!.itemCount)
    }

    @Test
    fun everyTileOpensItsScreen() {
        AppUtils.vip = true
        // Granting these up front lets the QR tile start its screen directly instead of asking for
        // permissions.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val (activity, rv) = openGrid()
        // getAll's order is taken to match adapter positions, so index i taps the tile for that
        // bean.
        MoreToolsBean.getAll().forEachIndexed { i, bean ->
            tap(rv, i)
            val intent = shadowOf(activity).nextStartedActivity
            // Tools not listed here and not of type 1 map to null. Their target class is not
            // checked, but the screen must still open and show its title.
            val expected = when (bean.mEnum) {
                MoreToolsEnum.RANDOM_JOKE, MoreToolsEnum.RANDOM_LOVE_TALK -> MoreJokeActivity::class.java
                MoreToolsEnum.SCAN_QR_CODE -> QrScanActivity::class.java
                MoreToolsEnum.CUSTOM_LIVE_WALLPAPER -> CustomThemeHomeActivity::class.java
                MoreToolsEnum.GAME_CAISHUZI -> FeatureGameGuessNumber::class.java
                else -> if (bean.type == 1) FeatureGameActivity::class.java else null
            }
            if (expected != null) assertEquals(bean.mEnum.name, expected.name, intent.component!!.className)
            // The love-talk tile shares the joke screen and tells it apart with a type extra of 1.
            if (bean.mEnum == MoreToolsEnum.RANDOM_LOVE_TALK) assertEquals(1, intent.getIntExtra("type", 0))
            if (expected == FeatureGameActivity::class.java) {
                assertEquals(bean, intent.getParcelableExtra<MoreToolsBean>("bean"))
            }
            // the screen opens and shows the tool's own title
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // Built from the intent the tile sent, the screen must not finish itself during setup.
            assertFalse(bean.mEnum.name, screen.isFinishing)
            // The title search skips the joke and custom theme screens; for the rest it walks the
            // whole decor view tree, collecting TextView texts.
            if (expected != MoreJokeActivity::class.java && expected != CustomThemeHomeActivity::class.java) {
                val texts = mutableListOf<CharSequence>()
                fun collect(v: View) {
                    if (v is TextView) texts.add(v.text)
                    if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
                }
                collect(screen.window.decorView)
                assertTrue(bean.mEnum.name, texts.any { it.toString() == app.getString(bean.strRes) })
            }
        }
    }

    @Test
    fun qrScanAsksForPermissionsAndOpensOnceWhenTheResultComes() {
        val (activity, rv) = openGrid()
        val position = MoreToolsBean.getAll().indexOfFirst { it.mEnum == MoreToolsEnum.SCAN_QR_CODE }
        tap(rv, position)
        // The request shows up as a started activity with this action, and nothing follows it, so
        // the QR screen is not opened yet.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivity.action)
        assertNull(shadowOf(activity).nextStartedActivity)
        val request = shadowOf(activity).lastRequestedPermission
        // The assertion expects a request code above the 16-bit range.
        assertTrue(request.requestCode > 0xffff)

        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // Two results of 0, which is PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        assertEquals(QrScanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A second identical result starts nothing, so the pending launch fires only once.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun jokeShowsRefreshesAndCopies() {
        val intent = Intent(app, MoreJokeActivity::class.java).putExtra("type", 1)
        val activity = Robolectric.buildActivity(MoreJokeActivity::class.java, intent).setup().get()
        val honey = app.resources.getStringArray(R.array.honey)
        val text = activity.findViewById<TextView>(R.id.joke_tv)
        assertTrue(text.text.toString() in honey)
        // Thirty refreshes must produce more than one text, all of them from the honey array.
        val seen = (1..30).map { activity.findViewById<View>(R.id.refresh_btn).performClick(); text.text.toString() }.toSet()
        assertTrue(seen.size > 1 && honey.toSet().containsAll(seen))

        activity.findViewById<View>(R.id.copy_btn).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(text.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.has_copyed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun vibratorStartsStopsAndLoops() {
        val controller = Robolectric.buildActivity(FeatureMoreVibratorActivity::class.java).setup()
        val activity = controller.get()
        // The shadow records the pattern, repeat index and cancel state of the screen's vibrator.
        val vibrator = shadowOf(activity.vibrator) as ShadowVibrator
        val time = activity.findViewById<TextView>(R.id.vibrator_time)
        val interval = activity.findViewById<TextView>(R.id.vibrator_interval_time)
        val stop = activity.findViewById<View>(R.id.vibrator_stop_tv)

        activity.findViewById<View>(R.id.vibrator_start).performClick()
        // With no duration entered, the start button only shows a prompt toast and the stop button
        // stays hidden.
        assertEquals("请输入震动时长", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, stop.visibility)

        time.text = "500"
        activity.findViewById<View>(R.id.vibrator_start).performClick()
        assertEquals(500L, vibrator.pattern[0])
        assertEquals(View.VISIBLE, stop.visibility)
        // 600 ms covers the 500 ms run, after which the stop button is hidden again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(View.GONE, stop.visibility)

        // an endless or looping run started during a timed one keeps its stop button
        activity.findViewById<View>(R.id.vibrator_start).performClick()
        time.text = "0"
        activity.findViewById<View>(R.id.vibrator_start).performClick()
        // A duration of 0 is sent as an Int.MAX_VALUE ms pattern, and 60 s later the button is
        // still visible.
        assertEquals(Int.MAX_VALUE.toLong(), vibrator.pattern[0])
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(View.VISIBLE, stop.visibility)

        time.text = "300"
        activity.findViewById<View>(R.id.vibrator_start).performClick()
        interval.text = "200"
        activity.findViewById<View>(R.id.vibrator_interval_start).performClick()
        // Interval mode sends the duration and then the interval as the pattern, with repeat index
        // 0 so that it loops from the start.
        assertEquals(listOf(300L, 200L), vibrator.pattern.toList())
        assertEquals(0, vibrator.repeat)
        // the interval is a pause
        val segments = ShadowVibrator::class.java.getDeclaredField("vibrationEffectSegments").apply { isAccessible = true }.get(null) as List<*>
        // -1 is VibrationEffect.DEFAULT_AMPLITUDE for the 300 ms step, and 0 is the amplitude of
        // the 200 ms step.
        assertEquals(listOf(-1f, 0f), segments.map { (it as android.os.vibrator.StepSegment).amplitude })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // At 400 ms the earlier 300 ms timer has passed, yet the button stays.
        assertEquals(View.VISIBLE, stop.visibility)

        stop.performClick()
        assertTrue(vibrator.isCancelled)
        assertEquals(View.GONE, stop.visibility)

        // leaving the screen stops an endless run
        time.text = "0"
        activity.findViewById<View>(R.id.vibrator_start).performClick()
        // Pausing, stopping and destroying the activity must end the endless run.
        controller.pause().stop().destroy()
        assertFalse(vibrator.isVibrating)
    }

    @Test
    fun rulerOpens() {
        val activity = Robolectric.buildActivity(FeatureRulerActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
        assertNotNull(activity.binding.root)
    }
}
