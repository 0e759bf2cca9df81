/*
 * Process-wide state set once through init and read through the three getters.
 */
package com.jaldatra.base

import android.content.Context

/**
 * The one app-wide holder: application context, debug flag and the launch reason. The
 * Application fills it in onCreate; before that every reading is empty.
 */
object AppRuntime {
    private var appContext: Context? = null
    private var debug = false
    private var launchReason: String? = null

    @JvmStatic
    fun init(context: Context, debug: Boolean, reason: String? = null) {
        // Keeps the application context, not the passed one, so an activity handed in is not held
        // for the process's life.
        appContext = context.applicationContext
        this.debug = debug
        launchReason = reason
    }

    @JvmStatic
    fun context(): Context? = appContext

    @JvmStatic
    fun isDebug(): Boolean = debug

    @JvmStatic
    fun reason(): String? = launchReason
}
