/*
 * Robolectric tests for the base layer, covering event delivery to activities and fragments,
 * permission results forwarded as events, the preference store, loggers, search entry ordering and
 * retention tracking. EventActivity and EventFragment are minimal subclasses of the base activity
 * and fragment that record every event they receive. TestBinding wraps any view so these classes
 * can satisfy the ViewBinding type. setUp initialises AppRuntime in debug mode before each test,
 * which the logger test relies on.
 */
package com.jaldatra.base

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.jaldatra.base.event.EventBus
import com.jaldatra.base.event.EventMessage
import com.jaldatra.base.log.Analytics
import com.jaldatra.base.log.AppLogger
import com.jaldatra.base.prefs.AppPrefs
import com.jaldatra.base.search.SearchActivityInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

class TestBinding(private val root: View) : ViewBinding {
    override fun getRoot() = root
}

class EventActivity : BaseActivity2<TestBinding>() {
    val events = mutableListOf<EventMessage>()
    /**
     * The FrameLayout gets a generated id so the first test can use it as the container for the
     * fragment.
     */
    override fun createBinding() = TestBinding(FrameLayout(this).apply { id = View.generateViewId() })
    override fun initView(savedInstanceState: Bundle?) {}
    override fun onEvent(event: EventMessage) {
        events.add(event)
    }
}

class EventFragment : BaseFragment<TestBinding>("test") {
    val events = mutableListOf<EventMessage>()
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TestBinding(FrameLayout(inflater.context))
    override fun initLogic() {}
    override fun onEvent(event: EventMessage) {
        events.add(event)
    }
}

@RunWith(RobolectricTestRunner::class)
class BaseTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppRuntime.init(context, true)
    }

    @Test
    fun eventReachesLiveActivityAndFragmentOnceAndNotLaterObservers() {
        val activity = Robolectric.buildActivity(EventActivity::class.java).setup().get()
        val fragment = EventFragment()
        activity.supportFragmentManager.beginTransaction().add(activity.binding.root.id, fragment).commitNow()

        // The first argument becomes the event type and the rest arrive in order as listAny.
        EventBus.post("hello", 1, "two")

        assertEquals(listOf("hello"), activity.events.map { it.type })
        assertEquals(listOf(1, "two"), activity.events[0].listAny)
        assertEquals(listOf("hello"), fragment.events.map { it.type })

        // Created after the post, this activity receives nothing, so events are not replayed to
        // later observers.
        val later = Robolectric.buildActivity(EventActivity::class.java).setup().get()
        assertTrue(later.events.isEmpty())
    }

    @Test
    fun permissionResultReachesOnEventWithItsThreeValues() {
        val activity = Robolectric.buildActivity(EventActivity::class.java).setup().get()
        val permissions = arrayOf(android.Manifest.permission.CAMERA)
        val results = intArrayOf(0)

        activity.onRequestPermissionsResult(70_000_001, permissions, results)

        val event = activity.events.single()
        assertEquals("BASE_EVENT_PERMISSION_RESULT", event.type)
        // The arrays inside the list are compared by identity, so the very same permissions and
        // results objects must be forwarded, with the request code unchanged.
        assertEquals(listOf<Any?>(70_000_001, permissions, results), event.listAny)
    }

    @Test
    fun prefStoreKeepsWhatWasPut() {
        AppPrefs.putValue("count", 7)
        AppPrefs.putValue("time", 9L)
        AppPrefs.putValue("name", "工具")
        assertEquals(7, AppPrefs.getInt("count", 0))
        assertEquals(9L, AppPrefs.getLong("time", 0))
        assertEquals("工具", AppPrefs.getStringValue("name"))
        assertEquals("none", AppPrefs.getStringValue("missing", "none"))
    }

    @Test
    fun loggersTagTheCallerAndStaySilentOutsideDebug() {
        ShadowLog.clear()
        AppLogger.debug("first")
        com.jaldatra.base.logging.AppLogger.info("second", "MyTag")
        // Switching debug off silences debug output, so the third call adds no log and the count
        // stays at two.
        AppRuntime.init(context, false)
        AppLogger.debug("hidden")

        val logs = ShadowLog.getLogs()
        assertEquals(2, logs.size)
        assertEquals("AL_jaldatra.base.BaseT", logs[0].tag)
        assertTrue(logs[0].msg, Regex("""jaldatra\.base\.BaseTest\.loggers\w+  \(BaseTest\.kt:\d+\) \| first""").matches(logs[0].msg))
        assertEquals("MyTag", logs[1].tag)
        assertTrue(logs[1].msg.startsWith("BaseTest.loggersTagTheCallerAndStaySilentOutsideDebug"))
        // A tag keeps AL_ plus the first 19 characters of the given name: 25 letters go in and 22
        // characters come out, matching the 19-character class prefix in the first tag.
        assertEquals("AL_ABCDEFGHIJKLMNOPQRS", AppLogger.truncateTag("ABCDEFGHIJKLMNOPQRSTUVWXY"))
    }

    @Test
    fun searchInfoOrdersByTitle() {
        val b = SearchActivityInfo(String::class.java, android.R.string.ok, null)
        val a = SearchActivityInfo(String::class.java, android.R.string.cancel, null)
        // Ordering follows the resolved titles: with English resources Cancel sorts before OK, so
        // a comes first.
        assertEquals(listOf(a, b), listOf(b, a).sorted())
    }

    @Test
    fun retentionStoresFirstTimeFiresOnceNextDayThenStops() {
        val prefs = context.getSharedPreferences("retention_rate", 0)
        Analytics.trackRetention(context)
        val first = prefs.getLong("first_time", 0)
        // The first call stores the current time as first_time, checked to within one second.
        assertTrue(System.currentTimeMillis() - first in 0..1000)

        // Backdating first_time by a day makes the next call take the next-day path. After that
        // call first_time holds -100, and a third call leaves it there.
        prefs.edit().putLong("first_time", System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS).apply()
        Analytics.trackRetention(context)
        assertEquals(-100L, prefs.getLong("first_time", 0))

        Analytics.trackRetention(context)
        assertEquals(-100L, prefs.getLong("first_time", 0))
    }
}
