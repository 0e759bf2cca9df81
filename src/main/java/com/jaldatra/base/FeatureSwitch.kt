/*
 * Two mutable flags for optional features, with getters.
 */
package com.jaldatra.base

/**
 * Build-time switches of the optional features.
 */
object FeatureSwitch {
    @JvmStatic
    var wifiEnabled = true

    @JvmStatic
    var cpuCoolerHidden = false

    @JvmStatic
    fun isWifiEnabled(): Boolean = wifiEnabled
}

/**
 * Top-level reader of cpuCoolerHidden.
 */
fun shouldHideCpuCooler(): Boolean = FeatureSwitch.cpuCoolerHidden
