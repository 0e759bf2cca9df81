/*
 * Reads a video's first frame and sets it as the system wallpaper. The same frame reader also
 * supplies thumbnails when videos are saved.
 */
package com.jaldatra.toolkits.feature_wallpaper.utils

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.File

object WallpaperUtils {
    /**
     * The first frame of the video, or null when it can't be read.
     */
    fun extractFrame(path: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            // Time 0 asks for the start of the video. With the default option, the nearest sync
            // frame may be returned.
            retriever.getFrameAtTime(0)
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }

    /**
     * Hands the video's first frame to the system wallpaper, for the home screen and, when
     * withLockScreen is true, the lock screen too. False when the frame can't be read.
     */
    fun applyWallpaper(context: Context, withLockScreen: Boolean, fileName: String): Boolean {
        val frame = extractFrame(VideoFiles.fileFor(fileName).path) ?: return false
        val which = if (withLockScreen) {
            WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
        } else {
            WallpaperManager.FLAG_SYSTEM
        }
        // The null crop hint uses the whole bitmap, and true allows the system to back it up. An
        // IOException from setBitmap reaches the caller.
        WallpaperManager.getInstance(context).setBitmap(frame, null, true, which)
        return true
    }

    fun fileNameOf(path: String?): String? = path?.let { File(it).name }
}
