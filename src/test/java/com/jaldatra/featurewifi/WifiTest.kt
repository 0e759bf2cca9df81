/*
 * Drives the Wi-Fi home fragment and its detail and device screens under Robolectric, against a
 * shadowed WifiManager, and checks what each list, hint and button does. setUp gives every test
 * the same radio: Wi-Fi and location on, location permissions granted, six scan results and one
 * saved network, Home. It also resets the shared scan throttle so each test starts unthrottled.
 * Tests that need a live connection call connectHome before opening a screen. openHome then mounts
 * the fragment and delivers a network-change broadcast, and rows forces a layout so the list
 * children exist to be inspected.
 */
package com.jaldatra.featurewifi

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.DhcpInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.base.BaseActivity
import com.jaldatra.base.event.EventBus
import com.jaldatra.featurewifi.bean.LocalWifiConnectDeviceBean
import com.jaldatra.featurewifi.bean.WiFiBean
import com.jaldatra.featurewifi.manager.WifiConnectionManager
import com.jaldatra.featurewifi.module.wifi.WiFiCheckActivity
import com.jaldatra.featurewifi.module.wifi.WifiAdapterLocalDevice
import com.jaldatra.featurewifi.module.wifi.WifiDetailActivity
import com.jaldatra.featurewifi.module.wifi.WifiLocalDeviceActivity
import com.jaldatra.featurewifi.module.wifi.WifiOptimizationActivity
import com.jaldatra.featurewifi.module.wifi.WifiSpeedTestActivity
import com.jaldatra.featurewifi.util.ScanThrottle
import com.jaldatra.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WifiTest {
    /**
     * Every shadow call goes through this one application, so the permissions, system services and
     * started activities the screens see are the ones set here.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @Before
    fun setUp() {
        // the throttle keeps the last scan time of an earlier test's clock
        ScanThrottle::class.java.getDeclaredField("lastScan").apply { isAccessible = true }.setLong(null, -ScanThrottle.MIN_INTERVAL_MS)
        // Permissions and the location setting are switched on so the no-location hint stays
        // hidden, unless a test turns the setting off as hintsFollowLocationWifiStateAndEmptyScans
        // does.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        wifi.isWifiEnabled = true
        // Home appears twice, at -50 and -90 from two BSSIDs, yet the home list must show it once.
        // Cafe and Open2 carry only [ESS] and so are open; Office is WPA2 and Weak is WEP. The two
        // -80 entries are the ones later drawn with weak-signal icons.
        shadowOf(wifi).setScanResults(
            listOf(
                scan("Cafe", "00:00:00:00:00:01", "[ESS]", -80),
                scan("Home", "00:00:00:00:00:02", "[WPA2-PSK-CCMP][ESS]", -50),
                scan("Home", "00:00:00:00:00:09", "[WPA2-PSK-CCMP][ESS]", -90),
                scan("Office", "00:00:00:00:00:03", "[WPA2-PSK-CCMP][ESS]", -40),
                scan("Weak", "00:00:00:00:00:04", "[WEP][ESS]", -80),
                scan("Open2", "00:00:00:00:00:05", "[ESS]", -30),
            )
        )
        // Saving Home with a key puts it in the free list although its scan is WPA2-locked. It
        // also makes Home configuredNetworks[0], which connectHome relies on.
        saved("Home")
    }

    /**
     * Sets only the fields the screens read; the SSID is bare here, unlike the quoted form
     * WifiConfiguration uses.
     */
    private fun scan(ssid: String, bssid: String, caps: String, level: Int) = ScanResult().apply {
        SSID = ssid; BSSID = bssid; capabilities = caps; this.level = level
    }

    /**
     * WifiConfiguration wraps SSIDs and keys in double quotes, which is why later lookups compare
     * against "\"Home\"" and the password test expects "\"pass1234\"". Returns the id addNetwork
     * assigns.
     */
    private fun saved(ssid: String) = wifi.addNetwork(WifiConfiguration().apply { SSID = "\"$ssid\""; preSharedKey = "\"secret12\"" })

    /** The radio is connected to Home (00:02) with a loopback DHCP lease. */
    private fun connectHome() {
        val info = ShadowWifiInfo.newInstance()
        // The network id must be the one addNetwork gave Home in setUp, so the screens can match
        // the connection to its saved configuration. configuredNetworks[0] is Home because it is
        // the only network saved.
        shadowOf(info).apply { setSSID("Home"); setBSSID("00:00:00:00:00:02"); setRssi(-50); setNetworkId(wifi.configuredNetworks[0].networkId) }
        shadowOf(wifi).setConnectionInfo(info)
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply {
            ipAddress = 0x0100007F; gateway = 0xFE00007F.toInt(); netmask = 0x00FFFFFF; dns1 = 0x0101A8C0; dns2 = 0
        })
    }

    /**
     * Takes the fragment as a parameter so a test can keep its own reference and reach
     * lastRequestTime and handler. Returns the host activity for view lookups and started intents.
     */
    private fun openHome(fragment: FeatureWifiFragment = FeatureWifiFragment()): BaseActivity {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The broadcast makes the fragment re-read scans and connection state. Idling the main
        // looper delivers it and runs any posted work before the assertions read views.
        app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The rows that fit in 800 px, bound by the list itself. */
    private fun rows(activity: BaseActivity, rvId: Int): List<View> {
        val rv = activity.findViewById<RecyclerView>(rvId)
        // Width is exact and height is capped at 800, so RecyclerView lays out and binds only the
        // rows that fit; a shorter list takes its natural height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 480, rv.measuredHeight)
        // Children come back in layout order, which for this vertical list is adapter order from
        // the top.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun homeListsOpenAndSavedFirstLockedSecondWithTheirLooks() {
        // The expected free order is Home first because it is connected, then open networks by
        // signal: Open2 at -30 before Cafe at -80. The -90 Home adds no row, and Home's WPA2 scan
        // does not keep it out of the free list because it is saved.
        connectHome()
        val activity = openHome()
        val free = rows(activity, R.id.wifi_home_free_wifi_rv)
        assertEquals(listOf("Home", "Open2", "Cafe"), free.map { it.text(R.id.item_home_free_wifi_ssid) })
        assertEquals(
            listOf(R.string.i_linked_now, R.string.free_link, R.string.free_link).map(app::getString),
            free.map { it.text(R.id.item_home_free_wifi_desc) }
        )
        val locked = rows(activity, R.id.wifi_home_password_wifi_rv)
        // The locked list holds only unsaved secured networks, Office at -40 ahead of Weak at -80;
        // WEP counts as locked just as WPA2 does.
        assertEquals(listOf("Office", "Weak"), locked.map { it.text(R.id.item_home_free_wifi_ssid) })
        assertEquals(app.getString(R.string.use_password_link), locked[0].text(R.id.item_home_free_wifi_desc))
        val icon = { v: View -> shadowOf(v.findViewById<ImageView>(R.id.item_home_free_wifi_icon).drawable).createdFromResId }
        // Icons follow both lock state and signal: the two -80 rows get the weak variants, while
        // -30 and -40 get the normal ones.
        assertEquals(R.drawable.weak_signal_ic, icon(free[2]))
        assertEquals(R.drawable.free_wifi_ic, icon(free[1]))
        assertEquals(R.drawable.wifi_lock_ic, icon(locked[0]))
        assertEquals(R.drawable.weak_wifi_lock_ic, icon(locked[1]))
        // Free rows exist, so the list title shows and the no-free-wifi hint stays hidden;
        // location is on, so its hint is gone too.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wifi_home_free_wifi_list_title).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.wifi_home_layout_no_free_wifi).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.wifi_home_layout_no_location).visibility)

        // the row's action opens the network's detail
        free[0].findViewById<View>(R.id.item_home_free_wifi_menu).performClick()
        // nextStartedActivity pops the queued intent, so each call sees the next start. The detail
        // screen receives the row's WiFiBean under the "wifi" key.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(WifiDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("Home", detail.getParcelableExtra<WiFiBean>("wifi")!!.ssid)
        // the tools above the lists
        for ((id, screen) in listOf(
            R.id.feature_wifi_f_wifi_test to WiFiCheckActivity::class.java,
            R.id.feature_wifi_f_wifi_speed_test to WifiSpeedTestActivity::class.java,
            R.id.feature_wifi_f_wifi_optimization to WifiOptimizationActivity::class.java,
        )) {
            // Popping the intent inside the loop keeps each button paired with the screen it
            // starts.
            activity.findViewById<View>(id).performClick()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun hintsFollowLocationWifiStateAndEmptyScans() {
        // Only a locked network is visible, so the free list is empty and the no-free-wifi hint
        // must show.
        shadowOf(wifi).setScanResults(listOf(scan("Office", "00:00:00:00:00:03", "[WPA2-PSK-CCMP][ESS]", -40)))
        // Location is switched off before mounting so the first render already carries the
        // no-location hint.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val activity = openHome()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wifi_home_layout_no_location).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wifi_home_layout_no_free_wifi).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.wifi_home_free_wifi_list_title).visibility)

        // The disabled layout follows the EXTRA_WIFI_STATE of these broadcasts, not the
        // WifiManager flag, which stays enabled throughout this test.
        app.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wifi_home_layout_wifi_disable).visibility)
        app.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.wifi_home_layout_wifi_disable).visibility)
    }

    @Test
    fun scansAreThrottledRearmedEvery10SecondsAndPulledToRefresh() {
        // On the looper clock, opening scans at 0 s and arms the throttle, which has lapsed by 4
        // s. The fragment's repeating message then scans again at 10 s.
        val fragment = FeatureWifiFragment()
        val activity = openHome(fragment)
        assertTrue(ScanThrottle.isRateLimited())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(ScanThrottle.isRateLimited())
        fragment.lastRequestTime -= 10_000 // the fragment measures the gap on the wall clock
        // With the wall-clock gap pushed back 10 000 ms, six more looper seconds bring the 10 s
        // repeat due, and its scan arms the throttle again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(ScanThrottle.isRateLimited())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // Once the throttle lapses at 14 s, a pull-to-refresh with no delay must start a scan of
        // its own; being rate-limited one second later shows that it did.
        activity.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.wifi_home_wifi_refresh_layout).autoRefresh(0, 1, 1f, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ScanThrottle.isRateLimited())

        // a view taken down ends the repeating scan
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        // Message 1 is the repeating scan. Taking the view down must remove it, so no scan is left
        // queued for a view that is gone.
        assertFalse(fragment.handler.hasMessages(1))
    }

    @Test
    fun rowsConnectByTheirKind() {
        connectHome()
        val activity = openHome()
        // Advances four seconds, the gap the throttle test found enough for the throttle to lapse,
        // before rows are bound and clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val free = rows(activity, R.id.wifi_home_free_wifi_rv)

        // a saved network connects by its id
        free[0].performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing) // already connected: confirm first
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // lastEnabledNetwork.first is the id from the last enableNetwork call. Home reuses its
        // saved configuration, and single() would fail if a second Home entry had been added.
        assertEquals(wifi.configuredNetworks.single { it.SSID == "\"Home\"" }.networkId, shadowOf(wifi).lastEnabledNetwork.first)

        // an open network is saved and connected
        free[1].performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Open2 had no configuration, so connecting must add exactly one for it.
        val open = wifi.configuredNetworks.single { it.SSID == "\"Open2\"" }
        assertEquals(open.networkId, shadowOf(wifi).lastEnabledNetwork.first)
        assertEquals(app.getString(R.string.link_wifi_now), ShadowToast.getTextOfLatestToast())

        // a locked one asks for its password
        rows(activity, R.id.wifi_home_password_wifi_rv)[0].performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The password dialog names the network it was opened for.
        assertEquals("Office", dialog.findViewById<TextView>(R.id.dialog_connect_wifi_ssid).text.toString())
        val password = dialog.findViewById<EditText>(R.id.dialog_connect_wifi_password)
        dialog.findViewById<View>(R.id.dialog_connect_wifi_show_password).performClick()
        // Masking with TYPE_MASK_VARIATION drops the class bits, leaving only the variation the
        // show-password toggle switched to visible.
        assertEquals(android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.inputType and android.text.InputType.TYPE_MASK_VARIATION)
        password.setText("pass1234")
        dialog.findViewById<View>(R.id.dialog_connect_wifi_connect_tv).performClick()
        // Connecting saves Office with the typed key quoted, enables that id, toasts and dismisses
        // the dialog.
        val office = wifi.configuredNetworks.single { it.SSID == "\"Office\"" }
        assertEquals("\"pass1234\"", office.preSharedKey)
        assertEquals(office.networkId, shadowOf(wifi).lastEnabledNetwork.first)
        assertEquals(app.getString(R.string.link_wifi_now), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun turningWifiOnEnablesOnceAndLeadsToSettingsOnFailure() {
        wifi.isWifiEnabled = false
        val activity = openHome()
        activity.findViewById<View>(R.id.wifi_home_open_wifi_tv).performClick()
        // Enabling completes asynchronously, so the test polls instead of idling the looper.
        waitFor { wifi.isWifiEnabled }
        // A second tap within the throttle window shows the rate-limit toast instead of enabling
        // again.
        activity.findViewById<View>(R.id.wifi_home_open_wifi_tv).performClick()
        assertEquals("操作频繁，请10s后再稍后再试", ShadowToast.getTextOfLatestToast())

        wifi.isWifiEnabled = false
        // With the shadow refusing state changes, enabling fails and the screen shows a dialog
        // whose positive button opens this app's details settings.
        shadowOf(wifi).setWifiModifiable(false)
        val second = openHome()
        second.findViewById<View>(R.id.wifi_home_open_wifi_tv).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(second).nextStartedActivity.action)
    }

    @Test
    fun detailShowsTheConnectedNetworkAndItsDevices() {
        connectHome()
        // The bean is built from the connection info just set, so it carries Home's BSSID, RSSI
        // and network id.
        val bean = WifiConnectionManager.getConnectedWifi()!!
        val activity = Robolectric.buildActivity(WifiDetailActivity::class.java, Intent(app, WifiDetailActivity::class.java).putExtra("wifi", bean)).setup().get()
        val root = activity.window.decorView
        assertEquals("Home", root.text(R.id.wifi_detail_title))
        // An RSSI of -50 is shown as 100%.
        assertEquals("100%", root.text(R.id.wifi_detail_wifi_signal_strength_tv))
        assertEquals("00:00:00:00:00:02", root.text(R.id.wifi_detail_mac_tv))
        // The security label comes from Home's WPA2 scan capabilities.
        assertEquals("WPA/WPA2", root.text(R.id.wifi_detail_password_detail_tv))
        assertEquals("127.0.0.254", root.text(R.id.wifi_detail_gateway_tv))
        assertEquals("255.255.255.0", root.text(R.id.wifi_detail_subnet_mask_tv))
        assertEquals("127.0.0.1", root.text(R.id.wifi_detail_ip_tv))
        assertEquals("192.168.1.1", root.text(R.id.wifi_detail_dns_1_tv))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.wifi_detail_dns_2).visibility)
        // every loopback host answers, though the odd ping may be lost
        waitFor { (root.text(R.id.wifi_detail_wifi_devices_count_tv).toIntOrNull() ?: 0) > 200 }
        val count = root.text(R.id.wifi_detail_wifi_devices_count_tv)

        activity.findViewById<View>(R.id.wifi_detail_wifi_devices).performClick()
        // The device screen gets the found hosts as a parcelable list under "device", and its
        // header must show the same count as the detail.
        val intent = shadowOf(activity).nextStartedActivity
        val devices = Robolectric.buildActivity(WifiLocalDeviceActivity::class.java, intent).setup().get()
        assertEquals(count, devices.window.decorView.text(R.id.local_device_top_header_device_number_tv))
        assertTrue(intent.getParcelableArrayListExtra<LocalWifiConnectDeviceBean>("device")!!.all { it.ip.startsWith("127.0.0.") })
        val first = rows(devices as BaseActivity, R.id.local_device_rv)[0]
        assertEquals("127.0.0.1", first.text(R.id.item_local_device_ip_tv))
        // The name lookup finishes after the row is bound, so the test waits for localhost.
        waitFor { first.text(R.id.item_local_device_name_tv) == "localhost" }
    }

    @Test
    fun detailOfAnotherNetworkHidesItsAddressesAndForgets() {
        // getScanResults yields a single Home for the two Home scans, which single() relies on.
        // Attaching the saved configuration gives a saved network that is not yet the connected
        // one.
        val bean = WifiConnectionManager.getScanResults().single { it.ssid == "Home" }.apply { configuration = WifiConnectionManager.findConfiguration(this) }
        val controller = Robolectric.buildActivity(WifiDetailActivity::class.java, Intent(app, WifiDetailActivity::class.java).putExtra("wifi", bean)).setup()
        val activity = controller.get()
        // Because this network is not the connected one, its addresses and device count are
        // hidden.
        for (id in listOf(R.id.wifi_detail_ip, R.id.wifi_detail_dns_1, R.id.wifi_detail_dns_2, R.id.wifi_detail_wifi_devices)) {
            assertEquals(View.GONE, activity.findViewById<View>(id).visibility)
        }
        // once it is connected, the next Wi-Fi event shows its addresses
        connectHome()
        // The screen listens for this EventBus event and re-reads the connection, which now
        // matches Home. dns2 is left out of the visible check because its value is 0.
        EventBus.post("wifi_network_changed")
        for (id in listOf(R.id.wifi_detail_ip, R.id.wifi_detail_dns_1, R.id.wifi_detail_wifi_devices)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)
        }
        activity.findViewById<View>(R.id.wifi_detail_forget).performClick()
        // Forget removes Home's only saved configuration and closes the screen.
        assertTrue(wifi.configuredNetworks.isEmpty())
        assertTrue(activity.isFinishing)
        // Runs the remaining lifecycle so the activity is destroyed before the test ends.
        controller.pause().stop().destroy()
    }

    @Test
    fun aRecycledDeviceRowKeepsItsOwnName() {
        // Device "one" needs a name lookup; "two" sets needQueryName to false, so it keeps its
        // name without one.
        val list = arrayListOf(LocalWifiConnectDeviceBean("one", "127.0.0.1", null), LocalWifiConnectDeviceBean("two", "127.0.0.2", null, needQueryName = false))
        val intent = Intent(app, WifiLocalDeviceActivity::class.java).putParcelableArrayListExtra("device", list)
        val activity = Robolectric.buildActivity(WifiLocalDeviceActivity::class.java, intent).create().get()
        rows(activity, R.id.local_device_rv) // starts the name lookup of 127.0.0.1
        val adapter = activity.findViewById<RecyclerView>(R.id.local_device_rv).adapter as WifiAdapterLocalDevice
        val one = adapter.devices[0]
        // Reversing and rebinding puts "two" into the view that started one's lookup, while the
        // test keeps a reference to the "one" bean.
        adapter.devices.reverse()
        adapter.notifyDataSetChanged()
        val first = rows(activity, R.id.local_device_rv)[0]
        // Once one's lookup clears needQueryName, its result has arrived. The row must still show
        // "two", so a late result may update only its own bean, not whatever the view now shows.
        waitFor { !one.needQueryName }
        assertEquals("two", first.text(R.id.item_local_device_name_tv))
    }

    @Test
    fun anEmptyDeviceListCloses() {
        val intent = Intent(app, WifiLocalDeviceActivity::class.java).putParcelableArrayListExtra("device", arrayListOf<LocalWifiConnectDeviceBean>())
        // With no devices, the screen finishes during setup.
        assertTrue(Robolectric.buildActivity(WifiLocalDeviceActivity::class.java, intent).setup().get().isFinishing)
    }
}
