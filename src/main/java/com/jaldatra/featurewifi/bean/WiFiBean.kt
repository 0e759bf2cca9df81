package com.jaldatra.featurewifi.bean

import android.net.wifi.WifiConfiguration
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One Wi-Fi network as the app shows it.
 */
@Parcelize
data class WiFiBean(
    var ssid: String? = null,
    var bssid: String? = null,
    /** Signal in percent, 0..100. */
    var signalLevel: Int = 0,
    /** Index into security_array: 0 open, 1 WEP, 2 WPA/WPA2, 3 WPA3. */
    var securityType: Int = 0,
    /** 1 when this is the connected network. */
    var state: Int = 0,
    /** The saved configuration, when the network is saved. */
    var configuration: WifiConfiguration? = null
) : Parcelable, Comparable<WiFiBean> {
    val isEncrypted: Boolean
        get() = securityType != 0

    /**
     * The connected network first, then the stronger signal.
     */
    override fun compareTo(other: WiFiBean): Int =
        compareValuesBy(other, this, { it.state }, { it.signalLevel })
}
