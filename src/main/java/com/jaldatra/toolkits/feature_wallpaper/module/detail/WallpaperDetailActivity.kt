/*
 * Previews one custom video wallpaper and lets the user apply it. initView reads the "index" and
 * "c_info" extras written by start, and closes the screen if the bean is missing; if its file is
 * not playable it also deletes the bean. It then extracts a cover frame on a background dispatcher
 * and wires the set button. The player is created on the first onResume, muted, stopped in onStop
 * and released in onDestroy, and the cover is hidden once playback is ready. Applying the
 * wallpaper marks the bean chosen and records it in WallpaperPrefs. It also sets needsRefresh, so
 * that onDestroy posts a list-refresh event carrying index.
 */
package com.jaldatra.toolkits.feature_wallpaper.module.detail

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.google.android.exoplayer2.Player

import com.jaldatra.base.BaseActivity2
import com.jaldatra.base.event.EventBus
import com.jaldatra.toolkits.feature_wallpaper.R
import com.jaldatra.toolkits.feature_wallpaper.bean.CustomVideoInfoBean
import com.jaldatra.toolkits.feature_wallpaper.databinding.ActivityArtDetailBinding
import com.jaldatra.toolkits.feature_wallpaper.dialog.DialogManager
import com.jaldatra.toolkits.feature_wallpaper.utils.ImageLoader
import com.jaldatra.toolkits.feature_wallpaper.utils.VideoFiles
import com.jaldatra.toolkits.feature_wallpaper.utils.VideoRepository
import com.jaldatra.toolkits.feature_wallpaper.utils.WallpaperPrefs
import com.jaldatra.toolkits.feature_wallpaper.utils.WallpaperUtils
import com.jaldatra.toolkits.feature_wallpaper.utils.player.PlayerState
import com.jaldatra.toolkits.feature_wallpaper.utils.player.PreviewPlayer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpaperDetailActivity : BaseActivity2<ActivityArtDetailBinding>() {

    /**
     * Stays null until initPlayer first runs in onResume, which is why every player call uses a
     * safe call.
     */
    private var player: PreviewPlayer? = null
    private val playerState: PlayerState by lazy { PlayerState() }

    /**
     * Holds the list position passed by the caller, or -1 when the extra is missing; it is sent
     * back in the refresh event.
     */
    var index:Int = -1
    /**
     * Becomes true only after the wallpaper is applied from this screen.
     */
    var needsRefresh = false
    var videoInfo: CustomVideoInfoBean? = null
        private set

    override fun onDestroy() {
        releasePlayer()
        // The event is posted only when a wallpaper was applied here, and its payload is index.
        if (needsRefresh) {
            EventBus.post("刷新自定义壁纸列表", index)
        }
        super.onDestroy()
    }


    override fun onResume() {
        // A resume after onStop reuses the existing player but prepares the source again, because
        // onStop stopped it; muting follows so that the player exists by then.
        startPlayback()
        muteAudio()
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // The player is stopped rather than released so that onResume can prepare the same
        // instance again.
        stopPlayer()
    }

    override fun initView(savedInstanceState: Bundle?) {
        index = intent.getIntExtra("index", -1)
        videoInfo = intent.getParcelableExtra("c_info")
        val info = videoInfo
        if (info == null){
            finish()
            return
        }
        val videoFileName = info.file_name
        // A bean with no file name or an unplayable file is removed from the repository before the
        // screen closes.
        if (videoFileName == null || !VideoFiles.isPlayable(videoFileName)) {
            VideoRepository.getInstance().delete(info)
            finish()
            return
        }

        showLoading()
        val viewBinding = binding
        viewBinding.btnBack.setOnClickListener { onBackPressed() }

        // lifecycleScope cancels this coroutine when the activity is destroyed; the frame may come
        // back null.
        lifecycleScope.launch {
            val frameBitmap: Bitmap? = withContext(Dispatchers.IO) {
                WallpaperUtils.extractFrame(videoInfo!!.video_path!!)
            }
            withContext(Dispatchers.Main) {
                // Failures from hideLoading or showing the frame are ignored, so the screen stays
                // open without a cover.
                try {
                    hideLoading()
                    ImageLoader.showBitmap(this@WallpaperDetailActivity, frameBitmap, viewBinding.ivArtDA)
                } catch (e: Exception) {
                }

            }
        }

        viewBinding.btnArtDADownload.setText(getString(R.string.set_wallpaper))
        viewBinding.llArtDADownload.setBackgroundResource(R.drawable.art_detail_choose_user)
        viewBinding.btnArtDADownload.setVisibility(View.VISIBLE)
        viewBinding.llArtDADownload.setVisibility(View.VISIBLE)
        viewBinding.pbArtDADownload.setVisibility(View.GONE)
        viewBinding.tvProgressInfo.setVisibility(View.GONE)

        // Shows "has set" when the current wallpaper's file name equals this video's file name.
        updateSetButton()
        viewBinding.llArtDADownload.setOnClickListener {
            hideLoading()
            DialogManager.showDialog(this@WallpaperDetailActivity, "set")
            // The apply step, the chosen flag and the preference writes all run inside
            // VideoRepository.execute.
            VideoRepository.execute {
                val fileName = videoInfo?.file_name
                if (fileName != null) {
                    hideLoading()
                    WallpaperUtils.applyWallpaper(this, true, fileName)
                }
                // Launched in GlobalScope so the save can finish after this activity is gone.
                // choose_this = 1 makes the list show the chosen flag and hide this item's remove
                // button.
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        val info = videoInfo
                        if (null != info) {
                            info.choose_this = 1
                            VideoRepository.getInstance().save(info)
                        }
                    } catch (e: Exception) {
                    }
                }

                // Both preference writes happen before WallpaperPrefs.commit below, and
                // updateSetButton then reflects the newly current path.
                videoInfo?.file_name?.let { WallpaperPrefs.markSet(it,true) }
                WallpaperPrefs.recordIndex(index, true)
                needsRefresh = true
                updateSetButton()
                WallpaperPrefs.commit()
                DialogManager.dismissDialog("set")
            }
        }
    }

    /**
     * The text is only ever switched to has_set here; it is never switched back to set_wallpaper.
     */
    private fun updateSetButton() {
        var currentWallpaper = WallpaperPrefs.currentPath()
        currentWallpaper = WallpaperUtils.fileNameOf(currentWallpaper)
        if (currentWallpaper == videoInfo?.file_name) {
            binding.btnArtDADownload.text = getString(R.string.has_set)
        }
    }

    private fun startPlayback() {
        initPlayer()
        prepareSource()
    }

    private fun releasePlayer() {
        player?.release()
    }

    private fun muteAudio() {
        player?.setVolume(0F)
    }


    private fun stopPlayer() {
        player?.stop()
    }

    private fun prepareSource() {
        getVideoUri()?.let {
            player?.prepare(it)
        }
    }

    private fun initPlayer() {
        // When a player already exists the Elvis expression does nothing, so the player and its
        // listener are created only once. The listener hides the cover only when the state is
        // READY and playWhenReady is true.
        player ?: PreviewPlayer(this, playerState, binding.playerView).also {
            player = it
            it.addListener(object : Player.EventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    if (playbackState == Player.STATE_READY && playWhenReady) {
                        binding.ivArtDA.visibility = View.GONE
                    }
                }
            })
        }
    }

    /**
     * Returns null when videoInfo is null, and prepareSource then skips preparation.
     */
    private fun getVideoUri(): Uri? {
        return videoInfo?.run {
            Uri.fromFile(
                VideoFiles.fileFor(
                    file_name!!
                )
            )
        }
    }

    override fun createBinding(): ActivityArtDetailBinding {
        return ActivityArtDetailBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The extra keys must match the ones initView reads.
         */
        fun start(context: Context, index: Int, videoInfoBean: CustomVideoInfoBean) {
            val intent = Intent(context, WallpaperDetailActivity::class.java)
            intent.putExtra("c_info", videoInfoBean)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }
}
