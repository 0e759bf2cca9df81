/*
 * Holds a VIP flag that isVip reports; its setter is meant for tests.
 */
package com.jaldatra.base

import androidx.annotation.VisibleForTesting

object AppUtils {
    /**
     * Purchase state. Nothing in the app buys VIP, so it stays false; only a test sets it.
     */
    @VisibleForTesting
    @JvmStatic
    var vip = false

    @JvmStatic
    fun isVip(): Boolean = vip
}
