/*
 * Wraps an ExoPlayer drawn on a TextureView that repeats its item forever. Stopping saves the
 * position into the shared PlayerState, and prepare restores it.
 */
package com.jaldatra.toolkits.feature_wallpaper.utils.player

import android.content.Context
import android.net.Uri
import android.view.TextureView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * A looping ExoPlayer that shows a video on a TextureView.
 */
class PreviewPlayer(context: Context, private val state: PlayerState, view: TextureView) {
    private val player = SimpleExoPlayer.Builder(context).build().apply {
        setVideoTextureView(view)
        repeatMode = Player.REPEAT_MODE_ALL
    }

    fun addListener(listener: Player.EventListener) {
        player.addListener(listener)
    }

    fun prepare(uri: Uri) {
        player.setMediaItem(MediaItem.fromUri(uri))
        // The seek and play intent are set before prepare, so playback begins at the saved spot;
        // position 0 starts from the beginning.
        player.seekTo(state.position)
        player.playWhenReady = state.playWhenReady
        player.prepare()
    }

    fun setVolume(volume: Float) {
        player.volume = volume
    }

    fun stop() {
        state.position = player.currentPosition
        player.stop()
    }

    /**
     * release saves no position, so stop must come first if the preview should resume later.
     */
    fun release() {
        player.release()
    }
}
