/*
 * Copies the battery temperature from ACTION_BATTERY_CHANGED broadcasts into
 * CleanModule.batteryTemperature, in degrees, and ignores all other actions.
 */
package com.jaldatra.toolkits.feature_clean

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BatteryTemperatureReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        try {
            // For example, an extra of 325 is stored as 32.5f. A missing extra stores 0f, and any
            // exception leaves the old value in place.
            if (Intent.ACTION_BATTERY_CHANGED == action) {
                // the extra is reported in tenths of a degree
                CleanModule.batteryTemperature = intent!!.getIntExtra("temperature", 0)*0.1f
            }
        } catch (e: Exception) {

        }
    }
}
