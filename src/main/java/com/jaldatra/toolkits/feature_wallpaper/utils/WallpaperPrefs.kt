/*
 * Tracks the applied wallpaper's file path and index in memory. They are written to the
 * wallpaper_prefs preferences only when commit is called.
 */
package com.jaldatra.toolkits.feature_wallpaper.utils

import android.content.Context
import com.jaldatra.base.AppRuntime

/**
 * The applied wallpaper: changes are seen at once and written by commit().
 */
object WallpaperPrefs {
    private const val KEY_PATH = "current_path"
    private const val KEY_INDEX = "current_index"
    private var path: String? = null
    private var index: Int? = null

    private fun prefs() = AppRuntime.context()!!.getSharedPreferences("wallpaper_prefs", Context.MODE_PRIVATE)

    fun markSet(fileName: String, isSet: Boolean) {
        val filePath = VideoFiles.fileFor(fileName).path
        if (isSet) {
            path = filePath
        } else if (currentPath() == filePath) {
            // Assigning a non-null value stops currentPath from falling back to the stored path,
            // and commit writes it over the stored one.
            path = ""
        }
    }

    fun recordIndex(index: Int, isSet: Boolean) {
        if (isSet) this.index = index
    }

    fun commit() {
        val editor = prefs().edit()
        path?.let { editor.putString(KEY_PATH, it) }
        index?.let { editor.putInt(KEY_INDEX, it) }
        editor.commit()
    }

    /**
     * A change held in memory wins; the stored path is read only while none has been made.
     */
    fun currentPath(): String? = path ?: prefs().getString(KEY_PATH, null)
}
