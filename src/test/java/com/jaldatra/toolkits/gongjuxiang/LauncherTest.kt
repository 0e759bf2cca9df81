/*
 * Checks the app as a whole. The Application sets up the shared runtime and a first-launch record.
 * The launcher intent resolves to MainActivity, which switches among its three home fragments.
 * Every activity class that the feature catalogues can open is declared in the manifest.
 * FeatureSwitch.wifiEnabled is global, so tearDown sets it back to true after the test that turns
 * it off.
 */
package com.jaldatra.toolkits.gongjuxiang

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.jaldatra.base.AppRuntime
import com.jaldatra.base.FeatureSwitch
import com.jaldatra.featuremore.MoreToolsCatalog
import com.jaldatra.featuremore.MoreToolsFragment
import com.jaldatra.featurewifi.FeatureWifiFragment
import com.jaldatra.featurewifi.WifiFeatureRegistry
import com.jaldatra.toolkits.feature_clean.FeatureCleanFragment
import com.jaldatra.toolkits.feature_clean.FeatureCleanMenu
import com.jaldatra.toolkits.feature_wallpaper.WallpaperConfig
import com.jaldatra.toolkits.gongjuxiang.module.setting.SearchActivity
import com.jaldatra.toolkits.gongjuxiang.module.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        FeatureSwitch.wifiEnabled = true
    }

    @Test
    fun theAppStartsTheRuntimeAndTheLauncherHoldsTheThreeHomes() {
        // The runtime context is the Application itself, set before any activity is built.
        assertSame(app, AppRuntime.context())
        // A positive first_time in retention_rate shows that startup recorded the first launch.
        assertTrue(app.getSharedPreferences("retention_rate", 0).getLong("first_time", 0) > 0)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Lists the visible fragments; exactly one, the selected tab's, should appear.
        val visible = { activity.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass } }
        assertEquals(listOf(FeatureCleanFragment::class.java), visible())
        activity.findViewById<View>(R.id.main_tab_wifi).performClick()
        assertEquals(listOf(FeatureWifiFragment::class.java), visible())
        activity.findViewById<View>(R.id.main_tab_tools).performClick()
        assertEquals(listOf(MoreToolsFragment::class.java), visible())
        // The selected state follows the clicked tab.
        assertTrue(activity.findViewById<View>(R.id.main_tab_tools).isSelected)
        activity.findViewById<View>(R.id.main_tab_clean).performClick()
        assertEquals(listOf(FeatureCleanFragment::class.java), visible())

        activity.findViewById<View>(R.id.main_search).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.main_setting).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        FeatureSwitch.wifiEnabled = false
        // The switch is read when MainActivity builds its tabs, so a new instance is needed.
        val noWifi = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, noWifi.findViewById<View>(R.id.main_tab_wifi).visibility)
    }

    @Test
    fun everyActivityTheCodeOpensIsDeclared() {
        // The names of every activity the manifest declares.
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!.map { it.name }.toSet()
        // Every class name the code may start: each feature's catalogue, the tool items, the
        // launcher's own screens and two setting screens named by string.
        val opened = FeatureCleanMenu.getCleanActivityNames() + WifiFeatureRegistry.getActivityClassNames() +
            MoreToolsCatalog.getActivityNames() + WallpaperConfig.getActivityClassNames() +
            MoreToolsCatalog.buildToolItems().map { it.activityClass.name } +
            listOf(MainActivity::class.java, SearchActivity::class.java, SettingActivity::class.java).map { it.name } +
            listOf("AboutActivity", "SettingFeedbackActivity").map { "com.jaldatra.toolkits.gongjuxiang.module.setting.$it" }
        // The set difference lists any opened name missing from the manifest; an empty set means
        // all are declared.
        assertEquals(emptySet<String>(), opened.toSet() - declared)
        // An explicit intent must also resolve through the package manager, not just match by
        // name.
        assertTrue(app.packageManager.resolveActivity(Intent(app, SearchActivity::class.java), 0) != null)
    }
}
