/*
 * Exercises the Wi-Fi tool screens under Robolectric: the network check, the optimization run, the
 * speed test and the hack info page. connect fakes a full connection: a saved configuration, one
 * matching scan, connection info, a DHCP lease and network capabilities. It runs before a screen
 * is built, or after one has started when a test needs the network to change mid-run. The speed
 * test downloads from a local HTTP server, reached through the speedtest.host system property,
 * which tearDown clears.
 */
package com.jaldatra.featurewifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.NetworkCapabilities
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.featurewifi.check.CheckItem
import com.jaldatra.featurewifi.module.setting.WifiDefineHackInfoActivity
import com.jaldatra.featurewifi.module.speed.view.SpeedFormatter
import com.jaldatra.featurewifi.module.wifi.WiFiCheckActivity
import com.jaldatra.featurewifi.module.wifi.WifiAdapterWifiCheckRv
import com.jaldatra.featurewifi.module.wifi.WifiOptimizationActivity
import com.jaldatra.featurewifi.module.wifi.WifiSpeedTestActivity
import com.jaldatra.featurewifi.wifi.WifiCheckUtils
import com.jaldatra.waitFor
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowTrafficStats
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class WifiToolsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)

    @After
    fun tearDown() {
        // System properties are JVM-wide, so a leftover redirect would point later tests at a
        // server that has already stopped.
        System.clearProperty("speedtest.host")
    }

    /** Connected to ssid with the given scan capabilities; a lease with gateway and DNS; no portal. */
    private fun connect(ssid: String, caps: String) {
        // Each addNetwork call returns a new id, which also forms the last BSSID digit, so
        // successive connects get distinct identifiers.
        val id = wifi.addNetwork(WifiConfiguration().apply { SSID = "\"$ssid\"" })
        // Replacing the scan list with one matching result gives the screens this network's
        // security capabilities.
        shadowOf(wifi).setScanResults(listOf(ScanResult().apply { SSID = ssid; BSSID = "00:00:00:00:00:0$id"; capabilities = caps; level = -50 }))
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).apply { setSSID(ssid); setBSSID("00:00:00:00:00:0$id"); setNetworkId(id); setFrequency(2412); setLinkSpeed(72) }
        shadowOf(wifi).setConnectionInfo(info)
        // This is the same loopback lease as in WifiTest; dns2 is left at 0.
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { ipAddress = 0x0100007F; gateway = 0xFE00007F.toInt(); netmask = 0x00FFFFFF; dns1 = 0x0101A8C0 })
        // Registers capabilities for the active network so the screens can query it;
        // ShadowNetworkCapabilities.newInstance() starts with none set.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun checkNeedsAConnection() {
        val activity = Robolectric.buildActivity(WiFiCheckActivity::class.java).setup().get()
        // Without a connection, the check closes at once and toasts why.
        assertTrue(activity.isFinishing)
        assertEquals(app.getString(R.string.wifi_not_connect_plase_connect_first), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun checkRunsEveryStepAndReportsAllPassed() {
        connect("Home", "[WPA2-PSK-CCMP][ESS]")
        // not made visible: the spinning rows would run the clock on while Robolectric draws
        val activity = Robolectric.buildActivity(WiFiCheckActivity::class.java).create().start().resume().get()
        val rows = (activity.findViewById<RecyclerView>(R.id.wifi_check_rv).adapter as WifiAdapterWifiCheckRv).items
        // There are five check rows, and the first is already running (stats 1) before any time
        // passes.
        assertEquals(5, rows.size)
        assertEquals(1, (rows[0] as CheckItem).stats)
        // After one STEP_MS the first row is done (3), the second running (1) and the rest waiting
        // (0). The progress bar has advanced by one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WifiCheckUtils.STEP_MS))
        assertEquals(listOf(3, 1, 0, 0, 0), rows.map { (it as CheckItem).stats })
        assertEquals(1, activity.findViewById<android.widget.ProgressBar>(R.id.wifi_check_progress).progress)
        // Five seconds covers all five steps; every row passing gives the OK title and a count of
        // 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val root = activity.window.decorView
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wifi_check_result_layout).visibility)
        assertEquals(app.getString(R.string.this_wifi_state_is_ok), text(root, R.id.wifi_check_result_title))
        assertEquals(app.getString(R.string.has_pass_number_test, 5), text(root, R.id.wifi_check_result_desc))
    }

    @Test
    fun checkCountsFailuresOrSeesTheNetworkChange() {
        // An open network fails two of the five checks, giving the not-OK title with 2.
        connect("Cafe", "[ESS]")
        val open = Robolectric.buildActivity(WiFiCheckActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(app.getString(R.string.this_wifi_state_is_not_ok), text(open.window.decorView, R.id.wifi_check_result_title))
        assertEquals(app.getString(R.string.has_not_pass_number_test, 2), text(open.window.decorView, R.id.wifi_check_result_desc))

        val changed = Robolectric.buildActivity(WiFiCheckActivity::class.java).create().start().resume().get()
        // The second check starts on Cafe, then the connection switches to Other before its steps
        // run, so it reports the change instead of a count.
        connect("Other", "[WPA2-PSK-CCMP][ESS]")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(app.getString(R.string.wifi_has_changed_plase_connect), text(changed.window.decorView, R.id.wifi_check_result_title))
    }

    @Test
    fun optimizationRunsItsStepsThenShowsTheResult() {
        connect("Home", "[WPA2-PSK-CCMP][ESS]")
        val activity = Robolectric.buildActivity(WifiOptimizationActivity::class.java).setup().get()
        val rows = (activity.findViewById<RecyclerView>(R.id.wifi_optimization_rv).adapter as WifiAdapterWifiCheckRv).items
        // Three seconds finishes all four steps; the result layout appears later, so the test
        // waits for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf(3, 3, 3, 3), rows.map { (it as CheckItem).stats })
        waitFor { activity.findViewById<View>(R.id.wifi_optimization_result_layout).visibility == View.VISIBLE }
        val root = activity.window.decorView
        assertEquals("Home", text(root, R.id.wifi_optimization_result_ssid_tv))
        // The joke is picked from R.array.joke, so only membership can be checked.
        assertTrue(text(root, R.id.wifi_optimization_result_joke_tv) in app.resources.getStringArray(R.array.joke))
    }

    @Test
    fun speedTestNeedsANetwork() {
        // With no active network info, the speed test closes and toasts a network error.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(WifiSpeedTestActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(app.getString(R.string.network_error_plase_check), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun speedTestDownloadsWithSixThreadsAndShowsThePeak() {
        connect("Home", "[WPA2-PSK-CCMP][ESS]")
        val requests = AtomicInteger()
        val release = CountDownLatch(1)
        // Port 0 lets the OS pick a free port, which is read back for the property below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/yunpan/360yunpan_android_6.3.16_1003.apk") { exchange ->
                if (exchange.requestHeaders.getFirst("Host") == "down.360safe.com") requests.incrementAndGet()
                // Each request blocks until the latch is released, so all downloads stay open
                // while the traffic figures are fed in.
                release.await()
                exchange.sendResponseHeaders(200, 64 * 1024)
                exchange.responseBody.use { it.write(ByteArray(64 * 1024)) }
            }
            // A cached pool lets six blocked handlers wait at once. On the server's default
            // dispatcher thread, the first blocked handler would stall the rest.
            executor = java.util.concurrent.Executors.newCachedThreadPool()
            start()
        }
        System.setProperty("speedtest.host", "127.0.0.1:${server.address.port}")
        try {
            // Sets the baseline of received bytes before the screen starts measuring.
            ShadowTrafficStats.setTotalRxBytes(1_000)
            val activity = Robolectric.buildActivity(WifiSpeedTestActivity::class.java).setup().get()
            val root = activity.window.decorView
            assertEquals("Home", text(root, R.id.wifi_speed_title))
            // The counter rises 3 MiB in the first second and 1 MiB in the next, so the peak rate
            // is 3 MiB/s, shown below as 3.0 MB/s.
            ShadowTrafficStats.setTotalRxBytes(1_000 + 3 * 1024 * 1024)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            ShadowTrafficStats.setTotalRxBytes(1_000 + 4 * 1024 * 1024)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The latch is released only after six requests arrive, which shows the test downloads
            // on six threads at once.
            waitFor { requests.get() == 6 }
            release.countDown()
            waitFor { activity.findViewById<View>(R.id.wifi_speed_result).visibility == View.VISIBLE }
            assertEquals("3.0", text(root, R.id.wifi_speed_result_tv))
            assertEquals("MB/s", text(root, R.id.wifi_speed_result_unit_tv))
            assertEquals(app.getString(R.string.test_over_say_a_joke_again), text(root, R.id.wifi_speed_joke_title_tv))

            // Testing again hides the result and runs six more requests, 12 in total.
            activity.findViewById<View>(R.id.wifi_speed_test_again).performClick()
            assertEquals(View.GONE, activity.findViewById<View>(R.id.wifi_speed_result).visibility)
            waitFor { activity.findViewById<View>(R.id.wifi_speed_result).visibility == View.VISIBLE }
            assertEquals(12, requests.get())
        } finally {
            server.stop(0)
        }
        // SpeedFormatter steps units by 1024: 512 stays "512", and 1536 becomes "1.5" in KB/s.
        assertEquals("512", SpeedFormatter.format(512).value)
        assertEquals("1.5", SpeedFormatter.format(1536).value)
        assertEquals("KB/s", SpeedFormatter.format(1536).unit)
    }

    @Test
    fun hackInfoOpens() {
        val activity = Robolectric.buildActivity(WifiDefineHackInfoActivity::class.java).setup().get()
        // The info page opens and stays open.
        assertFalse(activity.isFinishing)
    }
}
