package com.jaldatra.featurewifi.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A device found on the local network; the host name is looked up later.
 */
@Parcelize
data class LocalWifiConnectDeviceBean(
    val deviceName: String,
    val ip: String,
    val mac: String?,
    var needQueryName: Boolean = true,
    var hostName: String? = null
) : Parcelable, Comparable<LocalWifiConnectDeviceBean> {
    /**
     * In address order.
     */
    override fun compareTo(other: LocalWifiConnectDeviceBean): Int =
        compareValuesBy(this, other) { bean -> bean.ip.split(".").fold(0L) { acc, part -> acc * 256 + (part.toLongOrNull() ?: 0) } }
}
