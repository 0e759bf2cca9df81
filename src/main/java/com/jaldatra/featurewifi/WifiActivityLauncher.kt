/*
 * Gives BaseActivity extension functions that open each Wi-Fi screen through an explicit Intent;
 * two of them attach data as an extra under a fixed key.
 */
package com.jaldatra.featurewifi

import android.content.Intent
import com.jaldatra.base.BaseActivity
import com.jaldatra.base.log.AppLogger
import com.jaldatra.featurewifi.bean.LocalWifiConnectDeviceBean
import com.jaldatra.featurewifi.bean.WiFiBean
import com.jaldatra.featurewifi.module.setting.WifiDefineHackInfoActivity
import com.jaldatra.featurewifi.module.wifi.WiFiCheckActivity
import com.jaldatra.featurewifi.module.wifi.WifiDetailActivity
import com.jaldatra.featurewifi.module.wifi.WifiLocalDeviceActivity
import com.jaldatra.featurewifi.module.wifi.WifiOptimizationActivity
import com.jaldatra.featurewifi.module.wifi.WifiSpeedTestActivity

fun BaseActivity.startDefineHackInfoActivity() {
    startActivity(Intent(this, WifiDefineHackInfoActivity::class.java))
}

/**
 * The list goes in as a parcelable array list under "device", so its element type must be
 * Parcelable for putParcelableArrayListExtra to compile.
 */
fun BaseActivity.startLocalDeviceActivity(deviceList: ArrayList<LocalWifiConnectDeviceBean>) {
    // Only the first device is logged; on an empty list the index throws, the empty catch swallows
    // it, and the activity still starts.
    try {
        AppLogger.info(deviceList[0].toString())
    } catch (e: Exception) {
    }
    startActivity(
        Intent(
            this,
            WifiLocalDeviceActivity::class.java
        ).putParcelableArrayListExtra("device", deviceList)
    )
}

fun BaseActivity.startWiFiCheckActivity() {
    startActivity(Intent(this, WiFiCheckActivity::class.java))
}

/**
 * The bean is attached under the key "wifi".
 */
fun BaseActivity.startWifiDetail(wiFiBean: WiFiBean) {
    startActivity(Intent(this, WifiDetailActivity::class.java).putExtra("wifi", wiFiBean))
}


fun BaseActivity.startWifiOptimizationActivity() {
    startActivity(Intent(this, WifiOptimizationActivity::class.java))
}

fun BaseActivity.startWifiSpeedTestActivity() {
    startActivity(Intent(this, WifiSpeedTestActivity::class.java))
}
