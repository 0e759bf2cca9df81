/*
 * Wraps one named private SharedPreferences file, opened from AppRuntime.context() when the store
 * is constructed. If that context is null, each read returns the caller's default and each write
 * is dropped without error. putValue picks the typed setter by runtime type and commits
 * asynchronously with apply.
 */
package com.jaldatra.base.prefs

import android.content.Context
import com.jaldatra.base.AppRuntime

open class PrefStore(private val prefsName: String) {
    private var prefs = AppRuntime.context()?.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    fun getInt(key: String, default: Int): Int {
        return prefs?.getInt(key, default) ?: default
    }

    fun getLong(key: String, default: Long): Long {
        return prefs?.getLong(key, default) ?: default
    }

    fun getStringValue(key: String, default: String? = ""): String? {
        // With the default "" a missing key reads as an empty string; passing null as the default
        // makes a missing key return null.
        return prefs?.getString(key, default) ?: default
    }

    fun putValue(key: String, any: Any) {
        val edit = prefs?.edit() ?: return

        when (any) {
            is String -> {
                edit.putString(key, any)
            }
            is Boolean -> {
                edit.putBoolean(key, any)
            }
            is Int -> {
                edit.putInt(key, any)
            }
            is Long -> {
                edit.putLong(key, any)
            }
            is Float -> {
                edit.putFloat(key, any)
            }
            else -> {
                // Other types are stored as text, so a Double 1.5 becomes "1.5" and must be read
                // back with getStringValue.
                edit.putString(key, any.toString())
            }
        }
        edit.apply()
    }

}
