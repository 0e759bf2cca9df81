package com.jaldatra.featurewifi.module.speed.view

import java.util.Locale

/**
 * A per-second byte count as a number and its unit.
 */
object SpeedFormatter {
    class Speed(val value: String, val unit: String)

    fun format(bytesPerSecond: Long): Speed = when {
        bytesPerSecond < 1024 -> Speed(bytesPerSecond.coerceAtLeast(0).toString(), "B/s")
        bytesPerSecond < 1024 * 1024 -> Speed(String.format(Locale.US, "%.1f", bytesPerSecond / 1024f), "KB/s")
        else -> Speed(String.format(Locale.US, "%.1f", bytesPerSecond / (1024f * 1024f)), "MB/s")
    }
}
