/*
 * Shows the details of one Wi-Fi network and keeps them current. initView reads the bean from the
 * intent, starts the blinking device count and calls refreshUi, and onEvent calls refreshUi again
 * for each of three Wi-Fi events. refreshUi swaps in the connected network's bean when the SSIDs
 * match, fills the labels from WifiConnectionManager and decides which buttons and rows show. For
 * a state-1 network it also scans local devices off the main thread, skipping the scan when the
 * last finished scan, stored in lastRefreshTime across calls, was within ten seconds.
 */
package com.jaldatra.featurewifi.module.wifi

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.jaldatra.base.BaseActivity2
import com.jaldatra.base.event.EventMessage
import com.jaldatra.base.log.AppLogger
import com.jaldatra.featurewifi.R
import com.jaldatra.featurewifi.startLocalDeviceActivity
import com.jaldatra.featurewifi.bean.WiFiBean
import com.jaldatra.featurewifi.binding.WifiDetailBinding
import com.jaldatra.featurewifi.manager.WifiConnectionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * Shows one WiFiBean passed under the "wifi" extra and refreshes itself on the
 * "wifi_scan_results", "wifi_state_changed" and "wifi_network_changed" events.
 */
class WifiDetailActivity : BaseActivity2<WifiDetailBinding>() {

    /**
     * Null until initView reads it; refreshUi may replace it with the connected network's bean, so
     * later refreshes show that bean.
     */
    private var wifiBean: WiFiBean? = null

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        try {
            // A failed read is swallowed and leaves wifiBean null, so the check below finishes the
            // activity.
            wifiBean = intent.getParcelableExtra("wifi")
        } catch (e: Exception) {

        }
        if (wifiBean == null) {
            finish()
            return
        }
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        // 获取动画对象
        val operatingAnim =
            AnimationUtils.loadAnimation(this, R.anim.blink)

        // The blink keeps going until a finished device scan clears it in refreshUi, or until
        // onDestroy.
        binding.wifiDevicesCountTv.startAnimation(operatingAnim)

        refreshUi()
    }

    /**
     * Each of the three event types triggers the same full refresh, and other types are ignored.
     */
    override fun onEvent(event: EventMessage) {
        when (event.type) {
            "wifi_scan_results" -> {
                refreshUi()
            }
            "wifi_state_changed" -> {
                refreshUi()
            }
            "wifi_network_changed" -> {
                refreshUi()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshUi() {

        /**
         * 与当前连接的WiFi相同时，使用最新的信息
         */
        if (wifiBean?.ssid == WifiConnectionManager.getConnectedWifi()?.ssid) {
            // If the bean's ssid is null and getConnectedWifi() returns null, the comparison is
            // null == null. wifiBean then becomes null, and the early return below leaves the
            // screen as it was.
            wifiBean = WifiConnectionManager.getConnectedWifi()
        }

        try {
            val w = wifiBean ?: return
            AppLogger.debug(w.toString())
            binding.title.text = w.ssid
            val times = WifiConnectionManager.connectTimes(w)
            // A count of 100 or more gets a trailing ">", so 120 shows "120>" while 99 shows "99".
            binding.connectTimesTv.text = times.toString() + if (times < 100) {
                ""
            } else {
                ">"
            }
            binding.signalStrengthTv.text = "${w.signalLevel}%"
            binding.macTv.text = w.bssid
            try {
                val securityNames = resources.getStringArray(R.array.security_array)
                // An out-of-range index throws and is ignored, leaving the text unchanged.
                binding.passwordDetailTv.text = securityNames[w.securityType]

            } catch (e: Exception) {

            }
            binding.gatewayTv.text = WifiConnectionManager.gateway()
            binding.subnetMaskTv.text = WifiConnectionManager.subnetMask()
            binding.ipTv.text = WifiConnectionManager.ipAddress()
            val dns = WifiConnectionManager.dnsServers()
            // A missing server hides its DNS row.
            if (dns.first != null) {
                binding.dns1Tv.text = dns.first
                binding.dns1Layout.visibility = View.VISIBLE
            } else {
                binding.dns1Layout.visibility = View.GONE
            }
            if (dns.second != null) {
                binding.dns2Tv.text = dns.second
                binding.dns2Layout.visibility = View.VISIBLE
            } else {
                binding.dns2Layout.visibility = View.GONE
            }
            // Saved networks (non-null configuration) and state-1 networks get the forget button
            // and the disconnect listener. networkId is passed as null when configuration is null.
            if (w.configuration != null || w.state == 1) {
                binding.forget.visibility = View.VISIBLE
                binding.forget.setOnClickListener {
                    this.showLoading()
                    WifiConnectionManager.forget(this, w.configuration?.networkId) {
                        onBackPressed()
                    }
                }
                binding.disconnectButton.setOnClickListener {
                    WifiConnectionManager.disconnect(w.configuration?.networkId)
                    onBackPressed()
                }
            } else {
                if (w.state != 1) {
                    binding.forget.visibility = View.GONE
                    binding.disconnectButton.visibility = View.GONE
                }
            }
            // For state 1, connect is hidden and the disconnect, device and IP rows are shown. Any
            // other state hides the device, IP and both DNS rows, overriding the DNS visibility
            // set above.
            if (w.state == 1) {
                binding.connectButton.visibility = View.GONE
                binding.disconnectButton.visibility = View.VISIBLE
                binding.wifiDevices.visibility = View.VISIBLE
                binding.ipLayout.visibility = View.VISIBLE
                try {
                    lifecycleScope.launch {
                        // lastRefreshTime starts at 0, so the first scan always runs. A refresh
                        // 5,000 ms after the last finished scan is skipped and keeps the old
                        // count.
                        if (abs(System.currentTimeMillis() - lastRefreshTime) <= 10000) {
                            return@launch
                        }
                        val devicesList = withContext(Dispatchers.IO) {
                            WifiConnectionManager.scanDevices()
                        }
                        // The count, the listener that captures this scan's list, and the
                        // timestamp are all set together once the scan returns.
                        withContext(Dispatchers.Main) {
                            binding.wifiDevicesCountTv.text = devicesList.size.toString()
                            binding.wifiDevicesCountTv.clearAnimation()
                            binding.wifiDevices.setOnClickListener {
                                this@WifiDetailActivity.startLocalDeviceActivity(devicesList)
                            }
                            // The time is stamped after the scan ends, so two refreshes made
                            // before the first scan finishes both pass the ten-second check.
                            lastRefreshTime = System.currentTimeMillis()
                        }
                    }
                } catch (e: Exception) {

                }
            } else {
                binding.wifiDevices.visibility = View.GONE

                binding.ipLayout.visibility = View.GONE
                binding.dns1Layout.visibility = View.GONE
                binding.dns2Layout.visibility = View.GONE
            }

            // The listener is set again on every refresh for the current bean. With an existing
            // Wi-Fi connection, a confirm dialog comes first; otherwise connect is called at once
            // with the root view.
            binding.connectButton.setOnClickListener {
                if (WifiConnectionManager.isConnectedToWifi()) {
                    this.hideLoading()
                    AlertDialog.Builder(this)
                        .setTitle(w.ssid)
                        .setMessage("您当前已经连接WiFi，确定要连接其他WiFi？")
                        .setPositiveButton("确定") { _, _ ->
                            this@WifiDetailActivity.hideLoading()
                            WifiConnectionManager.connect(this, w, binding.root)
                        }
                        .show()
                } else {
                    this.hideLoading()
                    WifiConnectionManager.connect(this, w, binding.root)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Milliseconds of the last finished device scan, kept across refreshUi calls; it stays 0 until
     * one completes.
     */
    var lastRefreshTime = 0L

    override fun createBinding() = WifiDetailBinding.inflate(
        layoutInflater
    )

    override fun onDestroy() {
        // Stops the blinking count started in initView.
        binding.wifiDevicesCountTv.clearAnimation()
        super.onDestroy()
    }
}
