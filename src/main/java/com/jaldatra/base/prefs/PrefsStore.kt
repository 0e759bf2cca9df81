package com.jaldatra.base.prefs

import android.content.Context
import com.jaldatra.base.AppRuntime

open class PrefsStore(private val name: String) {
    /**
     * This is null when AppRuntime has no context at construction. In that case put does nothing
     * and getString returns the default.
     */
    private val prefs = AppRuntime.context()?.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun put(key: String, value: Any) {
        prefs?.edit()?.apply {
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }?.apply()
    }

    fun getString(key: String, default: String?): String? {
        return prefs?.getString(key, default) ?: default
    }
}
