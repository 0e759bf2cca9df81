/*
 * Uses the key's String hashCode made non-negative, so "ab" hashes to 3105 and gets 3105.
 */
package com.jaldatra.base

import kotlin.math.absoluteValue

object RequestCodes {
    /**
     * A stable permission request code for a key; the same key always gives the same code.
     */
    @JvmStatic
    fun requestCodeFor(key: String): Int = key.hashCode().absoluteValue
}
