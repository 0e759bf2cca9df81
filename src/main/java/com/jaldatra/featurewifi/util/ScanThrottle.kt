package com.jaldatra.featurewifi.util

import android.os.SystemClock

/**
 * Keeps Wi-Fi scans apart: for a short while after a scan was triggered the radio is busy, and
 * scanning or connecting again waits.
 */
object ScanThrottle {
    const val MIN_INTERVAL_MS = 3000L
    private var lastScan = -MIN_INTERVAL_MS

    fun recordScan() {
        lastScan = SystemClock.elapsedRealtime()
    }

    fun isRateLimited(): Boolean = SystemClock.elapsedRealtime() - lastScan in 0 until MIN_INTERVAL_MS
}
