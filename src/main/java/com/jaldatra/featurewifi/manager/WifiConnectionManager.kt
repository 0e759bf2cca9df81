package com.jaldatra.featurewifi.manager

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.jaldatra.base.AppRuntime
import com.jaldatra.base.BaseActivity
import com.jaldatra.base.RequestCodes
import com.jaldatra.base.ToastUtils
import com.jaldatra.base.event.EventBus
import com.jaldatra.base.prefs.AppPrefs
import com.jaldatra.featurewifi.R
import com.jaldatra.featurewifi.bean.LocalWifiConnectDeviceBean
import com.jaldatra.featurewifi.bean.WiFiBean
import com.jaldatra.featurewifi.navigation.dialog.PasswordDialogNavigator
import com.jaldatra.featurewifi.util.ScanThrottle
import java.net.InetAddress
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The Wi-Fi radio as the app sees it: readings and actions through WifiManager,
 * ConnectivityManager and LocationManager, and the radio's broadcasts posted as the
 * "wifi_scan_results", "wifi_state_changed" and "wifi_network_changed" (network or location)
 * events.
 */
object WifiConnectionManager {
    private val context: Context
        get() = AppRuntime.context()!!
    private val wifiManager: WifiManager
        get() = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val connectivityManager: ConnectivityManager
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private var lastWifi: WiFiBean? = null
    private var registeredIn: Context? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> EventBus.post("wifi_scan_results")
                WifiManager.WIFI_STATE_CHANGED_ACTION ->
                    EventBus.post("wifi_state_changed", intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN))
                else -> EventBus.post("wifi_network_changed")
            }
        }
    }

    /**
     * Listens to the radio's broadcasts; one registration at a time.
     */
    fun registerReceiver() {
        unregisterReceiver()
        val filter = IntentFilter().apply {
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        }
        context.registerReceiver(receiver, filter)
        registeredIn = context
    }

    fun unregisterReceiver() {
        if (registeredIn === context) context.unregisterReceiver(receiver)
        registeredIn = null
    }

    // ---- readings ----

    fun isWifiEnabled(): Boolean = wifiManager.isWifiEnabled

    fun isNetworkAvailable(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    fun isConnectedToWifi(): Boolean = getConnectedWifi() != null

    fun isLocationEnabled(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    fun shouldShowRationale(activity: BaseActivity): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * The connected network, or null; the last one seen is kept for getLastWifi.
     */
    fun getConnectedWifi(): WiFiBean? {
        val info = wifiManager.connectionInfo ?: return null
        if (info.networkId == -1) return null
        val ssid = info.ssid?.removeSurrounding("\"")
        val scan = wifiManager.scanResults.orEmpty().firstOrNull { it.BSSID == info.bssid }
        val bean = WiFiBean(ssid, info.bssid, percent(info.rssi), scan?.let { securityOf(it) } ?: 0, 1)
        bean.configuration = findConfiguration(bean)
        if (scan == null && bean.configuration != null) bean.securityType = securityOf(bean.configuration!!)
        lastWifi = bean
        return bean
    }

    fun getLastWifi(): WiFiBean? = lastWifi

    /**
     * The networks of the last scan, one per name (the strongest), the connected one marked.
     */
    fun getScanResults(): List<WiFiBean> {
        val connected = wifiManager.connectionInfo?.takeIf { it.networkId != -1 }?.bssid
        return wifiManager.scanResults.orEmpty()
            .map { WiFiBean(it.SSID, it.BSSID, percent(it.level), securityOf(it), if (it.BSSID == connected) 1 else 0) }
            .groupBy { it.ssid.orEmpty().ifEmpty { it.bssid } }
            .map { (_, same) -> same.minOrNull()!! }
    }

    fun findConfiguration(bean: WiFiBean): WifiConfiguration? =
        wifiManager.configuredNetworks.orEmpty().firstOrNull { it.SSID == "\"${bean.ssid}\"" }

    /**
     * How many times the app connected to this network.
     */
    fun connectTimes(bean: WiFiBean): Int = AppPrefs.getInt(timesKey(bean), 0)

    private val dhcpInfo: DhcpInfo
        get() = wifiManager.dhcpInfo ?: DhcpInfo()

    fun gateway(): String = ip(dhcpInfo.gateway)

    fun subnetMask(): String = ip(dhcpInfo.netmask)

    fun ipAddress(): String = ip(dhcpInfo.ipAddress)

    fun dnsServers(): Pair<String?, String?> {
        val dhcp = dhcpInfo
        return Pair(dhcp.dns1.takeIf { it != 0 }?.let { ip(it) }, dhcp.dns2.takeIf { it != 0 }?.let { ip(it) })
    }

    /**
     * The hosts that answer in the local subnet that the DHCP lease reports (at most the 254
     * addresses around this device); nothing outside it is contacted.
     */
    fun scanDevices(): ArrayList<LocalWifiConnectDeviceBean> {
        val dhcp = dhcpInfo
        val own = Integer.reverseBytes(dhcp.ipAddress)
        val mask = Integer.reverseBytes(dhcp.netmask) or 0xFFFFFF00.toInt()
        if (own == 0) return ArrayList()
        val network = own and mask
        val hosts = (1 until (mask.inv())).map { network or it }
        val pool = Executors.newFixedThreadPool(64)
        try {
            val found = pool.invokeAll(hosts.map { host ->
                Callable {
                    val address = InetAddress.getByAddress(byteArrayOf((host ushr 24).toByte(), (host ushr 16).toByte(), (host ushr 8).toByte(), host.toByte()))
                    if (host == own || address.isReachable(300)) address.hostAddress else null
                }
            }).mapNotNull { it.get() }
            val macs = arpTable()
            return found.mapTo(ArrayList()) { LocalWifiConnectDeviceBean(it, it, macs[it]) }
        } finally {
            pool.shutdownNow()
        }
    }

    // ---- actions ----

    fun enableWifi(enable: Boolean): Boolean = wifiManager.setWifiEnabled(enable)

    fun triggerScan(context: Context) {
        ScanThrottle.recordScan()
        wifiManager.startScan()
    }

    /**
     * Runs block when location permission is granted and location is on; asks for the permission
     * (the answer comes as BASE_EVENT_PERMISSION_RESULT) or opens the location settings otherwise.
     */
    fun withLocationCheck(activity: BaseActivity, block: () -> Unit) {
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        when {
            !activity.checkPermissions(permissions) ->
                activity.requestPermissions(permissions, RequestCodes.requestCodeFor("wifi_location"), null)
            !isLocationEnabled(activity) -> activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            else -> block()
        }
    }

    fun connectNetwork(networkId: Int, bean: WiFiBean): Boolean {
        AppPrefs.putValue(timesKey(bean), connectTimes(bean) + 1)
        wifiManager.disconnect()
        val enabled = wifiManager.enableNetwork(networkId, true)
        wifiManager.reconnect()
        return enabled
    }

    /**
     * Connects to an open network, saving it first when it isn't saved.
     */
    fun connect(bean: WiFiBean): Boolean {
        val networkId = findConfiguration(bean)?.networkId
            ?: wifiManager.addNetwork(WifiConfiguration().apply {
                SSID = "\"${bean.ssid}\""
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            })
        return networkId != -1 && connectNetwork(networkId, bean)
    }

    /**
     * Saves the locked network with this password and connects to it; false when the system
     * refuses it.
     */
    fun verifyPassword(bean: WiFiBean, password: String): Boolean {
        val config = WifiConfiguration().apply {
            SSID = "\"${bean.ssid}\""
            if (bean.securityType == 1) {
                wepKeys[0] = "\"$password\""
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            } else {
                preSharedKey = "\"$password\""
            }
        }
        val networkId = wifiManager.addNetwork(config)
        return networkId != -1 && connectNetwork(networkId, bean)
    }

    /**
     * Connects from a screen: a locked network that isn't saved asks for its password first.
     */
    fun connect(activity: BaseActivity, bean: WiFiBean, root: View) {
        val saved = bean.configuration ?: findConfiguration(bean)
        when {
            saved != null -> connectNetwork(saved.networkId, bean)
            bean.isEncrypted -> {
                PasswordDialogNavigator.showPasswordDialog(activity, root, bean) { wifi, password ->
                    ToastUtils.show(activity.getString(if (verifyPassword(wifi, password)) R.string.link_wifi_now else R.string.error_passord))
                }
                return
            }
            else -> connect(bean)
        }
        ToastUtils.show(activity.getString(R.string.link_wifi_now))
    }

    fun disconnect(networkId: Int?) {
        networkId?.let { wifiManager.disableNetwork(it) }
        wifiManager.disconnect()
    }

    /**
     * Removes the saved network, then calls done.
     */
    fun forget(activity: BaseActivity, networkId: Int?, done: () -> Unit) {
        networkId?.let { wifiManager.removeNetwork(it) }
        activity.hideLoading()
        done()
    }

    // ---- helpers ----

    private fun percent(rssi: Int) = ((rssi + 100) * 2).coerceIn(0, 100)

    private fun securityOf(scan: ScanResult): Int {
        val caps = scan.capabilities.orEmpty()
        return when {
            caps.contains("SAE") -> 3
            caps.contains("WPA") || caps.contains("RSN") || caps.contains("PSK") || caps.contains("EAP") -> 2
            caps.contains("WEP") -> 1
            else -> 0
        }
    }

    private fun securityOf(config: WifiConfiguration): Int = when {
        config.preSharedKey != null || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK) -> 2
        config.wepKeys[0] != null -> 1
        else -> 0
    }

    private fun timesKey(bean: WiFiBean) = "wifi_connect_times_${bean.ssid}"

    private fun ip(value: Int) = "${value and 0xFF}.${value shr 8 and 0xFF}.${value shr 16 and 0xFF}.${value ushr 24}"

    private fun arpTable(): Map<String, String> = try {
        java.io.File("/proc/net/arp").readLines().drop(1).map { it.split(Regex("\\s+")) }
            .filter { it.size > 3 && it[3] != "00:00:00:00:00:00" }.associate { it[0] to it[3] }
    } catch (e: Exception) {
        emptyMap()
    }
}
