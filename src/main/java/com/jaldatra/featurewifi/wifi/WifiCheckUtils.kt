package com.jaldatra.featurewifi.wifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import com.jaldatra.featurewifi.check.CheckItem
import com.jaldatra.featurewifi.check.CheckType
import com.jaldatra.featurewifi.manager.WifiConnectionManager

/**
 * Runs the Wi-Fi security checks (mode 0) or the optimization steps (mode 1) one after another on
 * the main thread, each from what the radio reports. The callback gets the row's index, the row
 * and true when the step failed.
 */
class WifiCheckUtils(context: Context, mode: Int) {
    private val appContext = context.applicationContext
    private val handler = Handler(Looper.getMainLooper())
    private val items = if (mode == 0) {
        listOf(CheckType.ENCRYPTION, CheckType.ENCRYPTION_STRENGTH, CheckType.GATEWAY, CheckType.DNS, CheckType.PORTAL)
    } else {
        listOf(CheckType.RESCAN, CheckType.CHANNEL, CheckType.LINK_SPEED, CheckType.DNS_SPEED)
    }.map { CheckItem(it) }

    fun count(): Int = items.size

    fun getDataList(): List<CheckItem> = items

    fun optimizationCount(): Int = count()

    fun optimizationList(): List<CheckItem> = items

    fun start(callback: (Int, Any, Boolean) -> Unit) {
        run(0, callback)
    }

    fun startOptimization(callback: (Int, Any, Boolean) -> Unit) {
        run(0, callback)
    }

    fun cancel() {
        handler.removeCallbacksAndMessages(null)
    }

    private fun run(index: Int, callback: (Int, Any, Boolean) -> Unit) {
        if (index >= items.size) return
        val item = items[index]
        item.stats = 1
        handler.postDelayed({
            val passed = passes(item.type)
            item.stats = if (passed) 3 else 4
            callback(index, item, !passed)
            run(index + 1, callback)
        }, STEP_MS)
    }

    private fun passes(type: CheckType): Boolean {
        val wifi = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val connectivity = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connected = WifiConnectionManager.getConnectedWifi()
        return when (type) {
            CheckType.ENCRYPTION -> connected?.isEncrypted == true
            CheckType.ENCRYPTION_STRENGTH -> (connected?.securityType ?: 0) >= 2
            CheckType.GATEWAY -> (wifi.dhcpInfo?.gateway ?: 0) != 0
            CheckType.DNS -> (wifi.dhcpInfo?.dns1 ?: 0) != 0
            CheckType.PORTAL -> connectivity.getNetworkCapabilities(connectivity.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL) == false
            CheckType.RESCAN -> wifi.startScan()
            CheckType.CHANNEL -> wifi.connectionInfo.frequency > 0
            CheckType.LINK_SPEED -> wifi.connectionInfo.linkSpeed > 0
            CheckType.DNS_SPEED -> (wifi.dhcpInfo?.dns1 ?: 0) != 0
        }
    }

    companion object {
        const val STEP_MS = 600L
    }
}
