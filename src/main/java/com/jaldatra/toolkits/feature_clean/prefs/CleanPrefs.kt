package com.jaldatra.toolkits.feature_clean.prefs

import com.jaldatra.base.prefs.PrefStore

/**
 * Values are kept in the "wave_view" store. Each getter returns 0 until its matching setter has
 * stored a value.
 */
object CleanPrefs : PrefStore("wave_view") {
    @JvmStatic
    fun getLastCleanTime(): Long = getLong("lastCleanTime", 0L)
    @JvmStatic
    fun getLastNumber(): Int = getInt("lastNumber", 0)
    @JvmStatic
    fun getLastRandomTime(): Long = getLong("lastRandomTime", 0L)

    @JvmStatic
    fun setLastCleanTime(value: Long) = putValue("lastCleanTime", value)
    @JvmStatic
    fun setLastNumber(value: Int) = putValue("lastNumber", value)
    @JvmStatic
    fun setLastRandomTime(value: Long) = putValue("lastRandomTime", value)
}
