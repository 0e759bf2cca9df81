/*
 * Stores three values in the PrefStore named "wave_view": a clean time, a number and a random
 * time, each reading back as 0 until first written.
 */
package com.jaldatra.toolkits.feature_clean.prefs

import com.jaldatra.base.prefs.PrefStore

object CleanPrefs : PrefStore("wave_view") {
    @JvmStatic
    var lastCleanTime: Long
        get() = getLong("lastCleanTime", 0L)
        set(value) = putValue("lastCleanTime", value)
    @JvmStatic
    var lastNumber: Int
        get() = getInt("lastNumber", 0)
        set(value) = putValue("lastNumber", value)
    @JvmStatic
    var lastRandomTime: Long
        get() = getLong("lastRandomTime", 0L)
        set(value) = putValue("lastRandomTime", value)
}
