/*
 * Keeps the saved custom videos as one JSON array string in the custom_videos preferences and
 * republishes them through videos. save and delete read the current list, change it and pass it to
 * write, which stores and posts the result. Because each change is a read followed by a write,
 * these methods are synchronized so concurrent saves can't drop each other's change. One lazy
 * instance is shared.
 */
package com.jaldatra.toolkits.feature_wallpaper.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaldatra.base.AppRuntime
import com.jaldatra.toolkits.feature_wallpaper.bean.CustomVideoInfoBean
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The saved custom wallpaper videos, stored as JSON in the app's preferences. videos follows
 * every change.
 */
class VideoRepository private constructor() {
    private val liveVideos = MutableLiveData<List<CustomVideoInfoBean>>()
    val videos: LiveData<List<CustomVideoInfoBean>> = liveVideos

    private fun prefs() = AppRuntime.context()!!.getSharedPreferences("custom_videos", Context.MODE_PRIVATE)

    @Synchronized
    fun list(): List<CustomVideoInfoBean> {
        // An absent key reads as an empty array, so a fresh install lists nothing.
        val array = JSONArray(prefs().getString("videos", "[]"))
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            // Only uniqid is required. A missing optional string comes back null, a missing
            // update_time as 0 and a missing choose_this as null.
            CustomVideoInfoBean(
                o.getString("uniqid"), o.optString("video_path", null), o.optString("origin_video_path", null),
                o.optString("imagePath", null), o.optString("item_name", null), o.optLong("update_time"),
                o.optString("file_name", null), if (o.has("choose_this")) o.getInt("choose_this") else null
            )
        }
    }

    private fun write(list: List<CustomVideoInfoBean>) {
        val array = JSONArray()
        list.forEach {
            array.put(
                JSONObject().put("uniqid", it.uniqid).put("video_path", it.video_path)
                    .put("origin_video_path", it.origin_video_path).put("imagePath", it.imagePath)
                    .put("item_name", it.item_name).put("update_time", it.update_time)
                    .put("file_name", it.file_name).put("choose_this", it.choose_this)
            )
        }
        // commit blocks until the data is written, so a later list call sees this array. postValue
        // is used because write may run off the main thread.
        prefs().edit().putString("videos", array.toString()).commit()
        liveVideos.postValue(list)
    }

    /**
     * Replaces the video with the same uniqid in its place, or adds it at the end; a chosen one
     * unflags all others.
     */
    @Synchronized
    fun save(info: CustomVideoInfoBean) {
        val saved = list()
        // Flags are cleared on the parsed copies before the insert, so at most one stored video
        // keeps choose_this equal to 1.
        if (info.choose_this == 1) saved.forEach { it.choose_this = 0 }
        val index = saved.indexOfFirst { it.uniqid == info.uniqid }
        // For example, saving uniqid 5 into [3, 5, 7] replaces the middle entry, while saving
        // uniqid 9 gives [3, 5, 7, 9].
        write(if (index < 0) saved + info else saved.toMutableList().also { it[index] = info })
    }

    /**
     * Removes the video and its files.
     */
    @Synchronized
    fun delete(info: CustomVideoInfoBean) {
        // Matching is by uniqid alone, and the passed bean's own paths decide which files are
        // removed.
        write(list().filter { it.uniqid != info.uniqid })
        info.video_path?.let { File(it).delete() }
        info.imagePath?.let { File(it).delete() }
    }

    fun reload() {
        liveVideos.postValue(list())
    }

    companion object {
        private val repository by lazy { VideoRepository() }

        fun getInstance(): VideoRepository = repository

        /**
         * Runs the task on the main thread after the current one, so it may touch views.
         */
        fun execute(task: () -> Unit) {
            Handler(Looper.getMainLooper()).post(task)
        }
    }
}
