/*
 * Maps a file name to its place in the custom_video folder under the app's files directory, and
 * checks whether a stored file can be played.
 */
package com.jaldatra.toolkits.feature_wallpaper.utils

import android.media.MediaMetadataRetriever
import com.jaldatra.base.AppRuntime
import java.io.File

/**
 * The custom wallpaper videos, kept in the app's files directory.
 */
object VideoFiles {
    fun fileFor(fileName: String): File {
        val dir = File(AppRuntime.context()!!.filesDir, "custom_video")
        // Runs on every call, so callers can write to the returned file at once. It does nothing
        // when the folder already exists.
        dir.mkdirs()
        return File(dir, fileName)
    }

    /**
     * True when the file exists and the media framework finds a video track in it.
     */
    fun isPlayable(fileName: String): Boolean {
        val file = fileFor(fileName)
        // Missing or empty files are rejected before the costlier metadata probe.
        if (!file.isFile || file.length() == 0L) return false
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO) == "yes"
        } catch (e: Exception) {
            false
        } finally {
            retriever.release()
        }
    }
}
