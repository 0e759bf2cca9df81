/*
 * Sets up a plausible device through shadows, launches a screen and prints the visible texts of
 * each home, so the app can be looked at from a console. MainActivity is the default: its three
 * tabs are clicked in turn and each is printed. Any other class named by the start.activity
 * property is printed once, under its simple name. print drains the main looper, lays the window
 * out at 720x1280 and walks the visible view tree, so it must run after each click for that tab's
 * texts to show.
 */
package com.jaldatra.toolkits.gongjuxiang

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/**
 * The start command (README): boots the launcher under Robolectric, the app's host here, with a
 * device that has storage, memory, a battery at 36.5℃ and a Wi-Fi radio that sees a few
 * networks, and prints what each home shows. -Dstart.activity=<class> shows another screen instead.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Android returns Wi-Fi scan results only with location permission granted and location
        // enabled.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val wifi = app.getSystemService(WifiManager::class.java)
        wifi.isWifiEnabled = true
        // Each pair is capabilities to SSID. Index i gives BSSIDs ending 0, 1 and 2, and levels of
        // -45, -55 and -65 dBm.
        shadowOf(wifi).setScanResults(listOf("[ESS]" to "咖啡店", "[WPA2-PSK-CCMP][ESS]" to "家", "[WPA2-PSK-CCMP][ESS]" to "办公室").mapIndexed { i, (caps, ssid) ->
            ScanResult().apply { SSID = ssid; BSSID = "02:00:00:00:00:0$i"; capabilities = caps; level = -45 - 10 * i }
        })
        // 16,000,000 blocks with 6,000,000 free is 10 of 16, or 62.5 percent used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16_000_000, 6_000_000, 6_000_000)
        // 6 GiB total; 5 shl 29 is 2.5 GiB available.
        val memory = ActivityManager.MemoryInfo().apply { totalMem = 6L shl 30; availMem = 5L shl 29 }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(memory)
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 365))

        val name = System.getProperty("start.activity")
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity((if (name.isNullOrEmpty()) MainActivity::class.java else Class.forName(name)) as Class<Activity>).setup().get()
        if (screen is MainActivity) {
            for (tab in listOf(R.id.main_tab_clean, R.id.main_tab_wifi, R.id.main_tab_tools)) {
                screen.findViewById<View>(tab).performClick()
                // the radio reports its state to the new Wi-Fi home
                app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION))
                print(screen, screen.findViewById<TextView>(tab).text)
            }
        } else {
            print(screen, screen.javaClass.simpleName)
        }
    }

    private fun print(screen: Activity, name: CharSequence) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = screen.window.decorView
        // A fixed 720x1280 size gives every view real bounds before the walk.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // isShown is false when the view or any ancestor is hidden, so hidden tabs and their
            // whole subtrees are skipped.
            if (!view.isShown) return
            // A 4000 px tall layout lets a list place rows past the screen's bottom, so their
            // texts are collected too.
            if (view is RecyclerView) view.layout(0, 0, 720, 4000)
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(root)
        println("==== $name ====")
        texts.forEach { println("  $it") }
        // An empty list means the screen drew no text, and that fails the run.
        assertTrue(texts.isNotEmpty())
    }
}
