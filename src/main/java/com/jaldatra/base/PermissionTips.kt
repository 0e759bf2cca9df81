/*
 * Looks tips up in a fixed map; unknown keys give null.
 */
package com.jaldatra.base

/**
 * Texts shown before a permission request, by key.
 */
object PermissionTips {
    private val tips = mapOf(
        "ask" to "该功能需要存储权限，请允许后再试"
    )

    @JvmStatic
    fun get(key: String): String? = tips[key]
}
