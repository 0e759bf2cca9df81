/*
 * Runs the custom video wallpaper screen as a two-column grid of saved videos followed by an add
 * cell. The activity is the adapter's listener: a tapped video opens its detail, and the add cell
 * launches a video picker. A picked video is copied, thumbnailed and saved on the IO dispatcher.
 * The repository then posts the new list to videos, which this screen observes to redraw the grid.
 * A matching refresh event triggers a reload as well.
 */
package com.jaldatra.toolkits.feature_wallpaper.module.custom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jaldatra.base.BaseActivity2
import com.jaldatra.base.event.EventMessage
import com.jaldatra.toolkits.feature_wallpaper.bean.CustomVideoInfoBean
import com.jaldatra.toolkits.feature_wallpaper.databinding.ActivityCustomThemeHomeBinding
import com.jaldatra.toolkits.feature_wallpaper.startArtDetail
import com.jaldatra.toolkits.feature_wallpaper.utils.ItemActionListener
import com.jaldatra.toolkits.feature_wallpaper.utils.VideoFiles
import com.jaldatra.toolkits.feature_wallpaper.utils.VideoRepository
import com.jaldatra.toolkits.feature_wallpaper.utils.WallpaperUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * 自定义动态壁纸: the saved videos and an add cell that picks a new one.
 */
class CustomThemeHomeActivity : BaseActivity2<ActivityCustomThemeHomeBinding>(), ItemActionListener {
    companion object {
        /**
         * Request code that onActivityResult matches to recognise the picker's reply.
         */
        const val REQUEST_PICK_VIDEO = 1001

        fun start(context: Context) {
            context.startActivity(Intent(context, CustomThemeHomeActivity::class.java))
        }
    }

    private val adapter = CustomVideoAdapter(this)

    override fun createBinding() = ActivityCustomThemeHomeBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.customThemeBack.setOnClickListener { onBackPressed() }
        binding.customThemeRv.layoutManager = GridLayoutManager(this, 2)
        binding.customThemeRv.adapter = adapter
        // Observing with this activity as owner limits updates to its lifecycle. The reload that
        // follows fills the grid, because the LiveData holds no value until a reload or save posts
        // one.
        VideoRepository.getInstance().videos.observe(this) { adapter.show(it) }
        VideoRepository.getInstance().reload()
    }

    override fun onEvent(event: EventMessage) {
        if (event.type == "刷新自定义壁纸列表") {
            VideoRepository.getInstance().reload()
        }
    }

    override fun onItemClick(position: Int, info: CustomVideoInfoBean?) {
        if (info != null) {
            startArtDetail(position, info)
        } else {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), REQUEST_PICK_VIDEO)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick gives a non-OK result or no data, so nothing is saved.
        if (requestCode == REQUEST_PICK_VIDEO && resultCode == Activity.RESULT_OK && uri != null) {
            lifecycleScope.launch {
                // Copying the file and decoding a frame both block, so they run on the IO
                // dispatcher inside the activity's lifecycle scope.
                withContext(Dispatchers.IO) { saveVideo(uri) }
            }
        }
    }

    /**
     * Copies the picked video into the app's files, writes its first frame as the thumbnail and
     * saves it to the repository.
     */
    private fun saveVideo(uri: Uri) {
        // One timestamp names the video and its thumbnail and becomes the uniqid, keeping all
        // three paired. For example, 1234 gives video_1234.mp4, video_1234.png and uniqid "1234".
        val time = System.currentTimeMillis()
        val fileName = "video_$time.mp4"
        val file = VideoFiles.fileFor(fileName)
        // If the resolver returns no stream, nothing is written and the function returns without
        // saving a record.
        contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(file).use { input.copyTo(it) }
        } ?: return
        // A video whose first frame can't be read is still saved, with a null imagePath.
        val thumbnail = WallpaperUtils.extractFrame(file.path)?.let { frame ->
            File(file.parentFile, "video_$time.png").also { png ->
                FileOutputStream(png).use { frame.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            }.path
        }
        VideoRepository.getInstance().save(
            CustomVideoInfoBean(
                uniqid = time.toString(), video_path = file.path, origin_video_path = uri.toString(),
                imagePath = thumbnail, item_name = uri.lastPathSegment, update_time = time, file_name = fileName
            )
        )
    }
}
