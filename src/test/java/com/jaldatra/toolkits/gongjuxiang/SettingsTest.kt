/*
 * Covers the settings area. It checks the links and screens SettingActivity opens, AboutActivity's
 * version and Wi-Fi rows, and the feedback form's validation and network branch. It also checks
 * SearchActivity's list, filter, permission gate and close button. click and holder do the shared
 * work: pressing a view and returning what it started, or laying a list out so its rows are bound.
 * FeatureSwitch.wifiEnabled is reset after each test because the About test turns it off.
 */
package com.jaldatra.toolkits.gongjuxiang

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.base.FeatureSwitch
import com.jaldatra.base.PermissionTips
import com.jaldatra.featuremore.enums.MoreToolsEnum
import com.jaldatra.featuremore.module.joke.MoreJokeActivity
import com.jaldatra.featurewifi.module.setting.WifiDefineHackInfoActivity
import com.jaldatra.toolkits.gongjuxiang.module.setting.AboutActivity
import com.jaldatra.toolkits.gongjuxiang.module.setting.SearchActivity
import com.jaldatra.toolkits.gongjuxiang.module.setting.SettingActivity
import com.jaldatra.toolkits.gongjuxiang.module.setting.SettingFeedbackActivity
import imoblife.toolbox.full.clean.DuplicatePhotoActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        FeatureSwitch.wifiEnabled = true
    }

    /**
     * Returns the next intent started after the click, which removes it from the shadow's queue.
     */
    private fun click(activity: android.app.Activity, id: Int): Intent {
        activity.findViewById<View>(id).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun settingsOpenTheirPages() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Privacy and agreement open as ACTION_VIEW intents on document uris, not as app screens.
        val privacy = click(activity, R.id.setting_privacy)
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(Uri.parse("https://docs.example/raw/master/隐私协议.txt"), privacy.data)
        assertEquals(Uri.parse("https://docs.example/raw/master/用户许可协议.txt"), click(activity, R.id.setting_agreement).data)
        assertEquals(AboutActivity::class.java.name, click(activity, R.id.setting_about).component!!.className)
        assertEquals(SettingFeedbackActivity::class.java.name, click(activity, R.id.setting_feedback).component!!.className)
        assertEquals(WifiDefineHackInfoActivity::class.java.name, click(activity, R.id.setting_wifi).component!!.className)
    }

    @Test
    fun aboutShowsTheVersionAndHidesWifiRowsWhenWifiIsOff() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("当前版本：1.0.0", about.findViewById<TextView>(R.id.about_version_name).text)
        assertEquals(View.VISIBLE, about.findViewById<View>(R.id.about_wifi_1).visibility)
        // About reads the switch when created, so only a new instance shows all four rows hidden.
        FeatureSwitch.wifiEnabled = false
        val off = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        for (id in listOf(R.id.about_wifi_1, R.id.about_wifi_2, R.id.about_wifi_3, R.id.about_wifi_4)) {
            assertEquals(View.GONE, off.findViewById<View>(id).visibility)
        }
    }

    @Test
    fun feedbackChecksItsFieldsThenSendsOrReportsTheNetwork() {
        val activity = Robolectric.buildActivity(SettingFeedbackActivity::class.java).setup().get()
        val submit = activity.findViewById<View>(R.id.setting_feedback_submit)
        val loading = activity.findViewById<View>(R.id.setting_feedback_loading)
        // With both fields empty, the address is the field checked first.
        submit.performClick()
        assertEquals(app.getString(R.string.hind_address), ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.setting_feedback_address).setText("me@example.com")
        // A message of only spaces counts as empty, and the form stops before showing the loader.
        activity.findViewById<EditText>(R.id.setting_feedback_message).setText("   ")
        submit.performClick()
        assertEquals(app.getString(R.string.hint_feedback_message), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, loading.visibility)

        activity.findViewById<EditText>(R.id.setting_feedback_message).setText("很好用")
        // A null active network sends the submit down the offline branch.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        submit.performClick()
        assertEquals(View.VISIBLE, loading.visibility)
        assertNotNull(activity.findViewById<View>(R.id.setting_feedback_progress).animation)
        // After 3 s the loader and its animation are cleared, the error toast shows, and the form
        // stays open for another try.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, loading.visibility)
        assertNull(activity.findViewById<View>(R.id.setting_feedback_progress).animation)
        assertEquals(app.getString(R.string.network_error), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        val online = Robolectric.buildActivity(SettingFeedbackActivity::class.java).setup().get()
        online.findViewById<EditText>(R.id.setting_feedback_address).setText("me@example.com")
        online.findViewById<EditText>(R.id.setting_feedback_message).setText("很好用")
        // A connected Wi-Fi network makes the same submit end with thanks and close the screen.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)
        )
        online.findViewById<View>(R.id.setting_feedback_submit).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(app.getString(R.string.thanks_your_feedback), ShadowToast.getTextOfLatestToast())
        assertTrue(online.isFinishing)
    }

    @Test
    fun searchListsFiltersClearsAndOpens() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        val adapter = rv.adapter!!
        // Reads the title of every row, laying the list out before each read.
        val titles = { (0 until adapter.itemCount).map { i -> title(rv, i) } }
        val all = titles()
        // 10 + 4 fixed entries plus one per MoreToolsEnum entry, listed in sorted order.
        assertEquals(10 + 4 + MoreToolsEnum.entries.size, all.size)
        assertEquals(all.sorted(), all)
        assertTrue(app.getString(R.string.wifi_test) in all)

        val search = activity.findViewById<EditText>(R.id.search_et)
        // Each query narrows the list to the single matching title.
        search.setText("0H H")
        assertEquals(listOf(app.getString(R.string.feature_more_game_ohh1)), titles())
        search.setText("笑话")
        assertEquals(listOf(app.getString(R.string.feature_more_random_joke)), titles())

        // without storage permission: the "ask" tip, then the request
        holder(rv, 0).performClick()
        val tip = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(PermissionTips.get("ask"), tip.findViewById<TextView>(android.R.id.message)!!.text.toString())
        tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE))

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Clearing earlier starts means each open call sees only the intent from its own click.
        shadowOf(activity).clearNextStartedActivities()
        // Sets the query to an exact title, checks that it is the only row, clicks it and returns
        // the intent it started.
        val open = { title: String ->
            search.setText(title)
            assertEquals(listOf(title), titles())
            holder(rv, 0).performClick()
            shadowOf(activity).nextStartedActivity
        }
        // each joke entry opens the list of its tile in the tools grid
        for ((title, list) in listOf(R.string.feature_more_random_joke to R.array.joke, R.string.feature_more_random_love_talk to R.array.honey)) {
            // The started intent is fed straight into MoreJokeActivity, which must show a line
            // from the matching string array.
            val joke = Robolectric.buildActivity(MoreJokeActivity::class.java, open(app.getString(title))).setup().get()
            assertTrue(joke.findViewById<TextView>(R.id.joke_tv).text.toString() in app.resources.getStringArray(list))
        }
        assertEquals(DuplicatePhotoActivity::class.java.name, open(app.getString(R.string.same_photo_clean)).component!!.className)

        // The first close press clears a non-empty query and restores the full list. The second
        // press, on an empty query, finishes the screen.
        activity.findViewById<View>(R.id.search_close).performClick()
        assertEquals("", search.text.toString())
        assertEquals(all, titles())
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.search_close).performClick()
        assertTrue(activity.isFinishing)
    }

    private fun holder(rv: RecyclerView, position: Int): View {
        // A 4000 px tall layout binds rows far down the list, so their titles can be read without
        // scrolling.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 4000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the title text of the row at the position.
     */
    private fun title(rv: RecyclerView, position: Int) = holder(rv, position).findViewById<TextView>(R.id.title).text.toString()
}
