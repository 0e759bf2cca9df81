/*
 * Describes the Wi-Fi screens for a wider app: a menu of four entries, each pairing an activity
 * class with a title string and an icon, and the names of all six Wi-Fi activities. The detail and
 * local device screens, which the launcher functions open with extras, appear only by name.
 */
package com.jaldatra.featurewifi

import com.jaldatra.base.search.SearchActivityInfo
import com.jaldatra.featurewifi.module.setting.WifiDefineHackInfoActivity
import com.jaldatra.featurewifi.module.wifi.WiFiCheckActivity
import com.jaldatra.featurewifi.module.wifi.WifiDetailActivity
import com.jaldatra.featurewifi.module.wifi.WifiLocalDeviceActivity
import com.jaldatra.featurewifi.module.wifi.WifiOptimizationActivity
import com.jaldatra.featurewifi.module.wifi.WifiSpeedTestActivity

class WifiFeatureRegistry {
    companion object {
        /**
         * Builds a new list on each call, returned as a read-only List, in the order speed test,
         * hack info, check, optimization.
         */
        fun getMenuItems(): List<SearchActivityInfo> = mutableListOf(
            SearchActivityInfo(
                WifiSpeedTestActivity::class.java,
                R.string.test_speed,
                R.drawable.wifi_speed_test
            ),
            SearchActivityInfo(
                WifiDefineHackInfoActivity::class.java,
                R.string.define_hack_info,
                R.drawable.wifi_note_icon
            ),
            SearchActivityInfo(
                WiFiCheckActivity::class.java,
                R.string.wifi_test,
                R.drawable.wifi_check_safe
            ),
            SearchActivityInfo(
                WifiOptimizationActivity::class.java,
                R.string.optimization_network,
                R.drawable.wifi_network_optimization
            )
        )

        /**
         * Class.name gives fully qualified names; the trailing comma adds no element.
         */
        fun getActivityClassNames(): List<String> {
            return listOf(
                WifiDetailActivity::class.java.name,
                WifiSpeedTestActivity::class.java.name,
                WifiLocalDeviceActivity::class.java.name,
                WifiDefineHackInfoActivity::class.java.name,
                WiFiCheckActivity::class.java.name,
                WifiOptimizationActivity::class.java.name,
            )
        }
    }
}
