package com.jaldatra.featurewifi.check

import androidx.annotation.StringRes
import com.jaldatra.featurewifi.R

/**
 * The security checks (WifiCheckUtils mode 0) and the optimization steps (mode 1).
 */
enum class CheckType(@StringRes val titleRes: Int) {
    ENCRYPTION(R.string.check_encryption),
    ENCRYPTION_STRENGTH(R.string.check_encryption_strength),
    GATEWAY(R.string.check_gateway),
    DNS(R.string.check_dns),
    PORTAL(R.string.check_portal),
    RESCAN(R.string.optimize_rescan),
    CHANNEL(R.string.optimize_channel),
    LINK_SPEED(R.string.optimize_link_speed),
    DNS_SPEED(R.string.optimize_dns)
}

/**
 * One row of the check or optimization list. stats: 0 waiting, 1 running, 3 passed, 4 failed.
 */
class CheckItem(val type: CheckType) {
    var desc: String? = null
    var stats: Int = 0
}
