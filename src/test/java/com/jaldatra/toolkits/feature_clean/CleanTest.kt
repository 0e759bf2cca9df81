/*
 * Drives the clean home fragment and the clean module under Robolectric. Each test hosts
 * FeatureCleanFragment in a plain BaseActivity and feeds it device state through shadows: StatFs
 * stats, ActivityManager memory info, a sticky battery broadcast and granted permissions. It then
 * checks the texts, progress bars, prefs and started intents that result. CleanPrefs and
 * CleanModule.batteryTemperature are process-wide, so setUp zeroes them before every test, and
 * tearDown restores FeatureSwitch.cpuCoolerHidden after the test that flips it. Posted work runs
 * only when a test idles the main looper or advances its clock, which is how the 10 s temperature
 * read and the clean animation are stepped through.
 */
package com.jaldatra.toolkits.feature_clean

import android.Manifest
import android.app.ActivityManager
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.filemanager.duplicatefile.view.DuplicateFileActivity
import com.jaldatra.waitFor
import com.jaldatra.base.BaseActivity
import com.jaldatra.base.FeatureSwitch
import com.jaldatra.toolkits.feature_clean.prefs.CleanPrefs
import com.tencent.mmkv.MMKV
import imoblife.toolbox.full.boost.ABoost2
import imoblife.toolbox.full.clean.AClean
import imoblife.toolbox.full.clean.leftover.LeftoverConfig
import imoblife.toolbox.full.clean.leftover.LeftoverPaths
import imoblife.toolbox.full.cooler.CpuCoolerActivity
import imoblife.toolbox.full.info.ASystemInfo
import imoblife.toolbox.full.receiver.PackageEventReceiver
import imoblife.toolbox.full.receiver.UserPresentReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CleanTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Zero times mean there is no kept score and no recent clean, so each home starts by
        // drawing a fresh score.
        CleanPrefs.lastNumber = 0
        CleanPrefs.lastCleanTime = 0
        CleanPrefs.lastRandomTime = 0
        CleanModule.batteryTemperature = 0f
    }

    @After
    fun tearDown() {
        FeatureSwitch.cpuCoolerHidden = false
    }

    /**
     * Commits the fragment synchronously and drains the main looper, so posted view updates have
     * run before the caller reads views. Each call builds a new activity, which is how later
     * checks see the prefs read again.
     */
    private fun openHome(): BaseActivity {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, FeatureCleanFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun text(activity: BaseActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun homeShowsScoreTemperatureStorageRamAndJoke() {
        // A block count of 1000 with 250 free leaves 750 used, which is the 75 the storage bar is
        // expected to show.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250)
        // 4 GiB total with 1 GiB available is 75 percent used. 4 shl 30 is 4,294,967,296 bytes,
        // which the description prints in decimal units as 4.29 GB.
        val memory = ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30; availMem = 1L shl 30 }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(memory)

        // the battery broadcast is sticky: the home gets it when it registers
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 365))
        val activity = openHome()
        // With no kept score, one is drawn in 30..80 and written back to CleanPrefs.lastNumber.
        val score = text(activity, R.id.wave_view_number_tv).toInt()
        assertTrue(score in 30..80)
        assertEquals(score, CleanPrefs.lastNumber)
        // The extra is in tenths of a degree, so 365 is 36.5, and the label drops the fraction.
        waitFor { text(activity, R.id.feature_clean_cpu_temperature) == "36℃" }
        waitFor {
            activity.findViewById<ProgressBar>(R.id.feature_clean_rom_size_pb).progress == 75 &&
                activity.findViewById<ProgressBar>(R.id.feature_clean_ram_size_pb).progress == 75
        }
        assertTrue(text(activity, R.id.feature_clean_ram_size_desc).endsWith("4.29 GB"))
        assertTrue(text(activity, R.id.feature_clean_joke) in app.resources.getStringArray(R.array.joke))
        // the temperature is read again every 10 s
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 412))
        shadowOf(Looper.getMainLooper()).idle()
        // A new broadcast on its own leaves the label unchanged until the periodic read comes
        // round.
        assertEquals("36℃", text(activity, R.id.feature_clean_cpu_temperature))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // 412 tenths reads as 41 once the 10 s step has passed.
        waitFor { text(activity, R.id.feature_clean_cpu_temperature) == "41℃" }

        // a recent score is kept; a clean within 40 minutes shows 100
        CleanPrefs.lastNumber = 55
        // A fresh lastRandomTime makes the home keep lastNumber instead of drawing again.
        CleanPrefs.lastRandomTime = System.currentTimeMillis()
        assertEquals("55", text(openHome(), R.id.wave_view_number_tv))
        // 39 minutes ago is inside the 40-minute window, so 100 replaces the kept 55.
        CleanPrefs.lastCleanTime = System.currentTimeMillis() - 39 * 60 * 1000
        assertEquals("100", text(openHome(), R.id.wave_view_number_tv))
    }

    @Test
    fun cleanNowClimbsTo100RecordsTheCleanThenOpensRestClean() {
        // Granting storage up front lets the second click start the clean screen without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = openHome()
        activity.findViewById<View>(R.id.wave_view_clean_now).performClick()
        assertEquals(app.getString(R.string.optimize_ing), text(activity, R.id.wave_view_tip_tv))
        // 5100 ms lets the climb finish. The finish records lastCleanTime and resets lastNumber to
        // 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100))
        assertEquals("100", text(activity, R.id.wave_view_number_tv))
        assertTrue(System.currentTimeMillis() - CleanPrefs.lastCleanTime < 60_000)
        assertEquals(0, CleanPrefs.lastNumber)

        // Once the score is at 100, the same button opens AClean rather than climbing again.
        activity.findViewById<View>(R.id.wave_view_clean_now).performClick()
        assertEquals(AClean::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun storageToolsExplainAskAndOpenOnceOrLeadToSettings() {
        val activity = openHome()
        activity.findViewById<View>(R.id.feature_clean_duplicate_file).performClick()
        // The first click only shows an explaining dialog; the permission request follows its
        // positive button.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        // The request code is the absolute hash code of the tool's key, which lets each tool's
        // result be told apart.
        assertEquals("featureCleanDuplicateFile".hashCode().let { Math.abs(it) }, request.requestCode)
        // Reading this intent discards the system screen, so later asserts see only the app's own
        // starts.
        shadowOf(activity).nextStartedActivity // the system's permission screen

        // denied at once: the app's settings and a hint
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1, -1))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(app.getString(R.string.please_open_file_write), ShadowToast.getTextOfLatestToast())

        // granted: the tool opens once
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // 0 is PERMISSION_GRANTED. The shadow grant comes first so the fragment's own check agrees
        // with the result.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        assertEquals(DuplicateFileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Null proves the grant started the tool exactly once.
        assertNull(shadowOf(activity).nextStartedActivity)

        // with the permission the tool opens at once
        activity.findViewById<View>(R.id.feature_clean_rest_clean).performClick()
        assertEquals(AClean::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun otherToolsOpenDirectlyAndTheCoolerTileCanHide() {
        val activity = openHome()
        // Each of these tiles starts its screen with no dialog or permission step in between.
        for ((id, screen) in listOf(
            R.id.feature_clean_one_key_boost to ABoost2::class.java,
            R.id.feature_clean_ram_boost to ABoost2::class.java,
            R.id.feature_clean_cpu_cool to CpuCoolerActivity::class.java,
            R.id.feature_clean_system_info to ASystemInfo::class.java,
        )) {
            activity.findViewById<View>(id).performClick()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.feature_clean_cpu_cool).visibility)
        // The switch is read when a home is built, so only a new home shows the tile hidden.
        FeatureSwitch.cpuCoolerHidden = true
        assertEquals(View.GONE, openHome().findViewById<View>(R.id.feature_clean_cpu_cool).visibility)
    }

    @Test
    fun moduleInitStoresExtractsAndRegisters() {
        // Removing the extracted folder and the registered receivers makes init redo both from
        // scratch.
        File(app.filesDir, "leftover").deleteRecursively()
        shadowOf(app).clearRegisteredReceivers()
        CleanModule.init(app)
        CleanModule.putIntSetting("k", 3)
        assertEquals(3, CleanModule.getIntSetting("k", 0))
        val extracted = File(LeftoverPaths.extractedFile)
        // Extraction runs off the main thread, hence the polling until the file exists with
        // content.
        waitFor { extracted.isFile && extracted.readText().contains("com.tencent.mm|") }
        // The stored version equals LeftoverConfig.dataVersion once extraction has completed.
        waitFor { MMKV.defaultMMKV().decodeInt("leftover_version", 0) == LeftoverConfig.dataVersion }
        val receivers: List<Class<*>> = shadowOf(app).registeredReceivers.map { it.broadcastReceiver.javaClass }
        assertTrue(UserPresentReceiver::class.java in receivers)
        // PackageEventReceiver is expected to be registered twice.
        assertEquals(2, receivers.count { it == PackageEventReceiver::class.java })

        // 305 tenths becomes 30.5 degrees in CleanModule.batteryTemperature.
        BatteryTemperatureReceiver().onReceive(app, Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 305))
        assertEquals(30.5f, CleanModule.batteryTemperature, 0.001f)
    }
}
