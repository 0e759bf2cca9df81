/*
 * Carries playback position and play intent between PreviewPlayer instances.
 */
package com.jaldatra.toolkits.feature_wallpaper.utils.player

/**
 * Where a preview stopped, so it resumes from there.
 */
class PlayerState {
    var playWhenReady = true
    var position = 0L
}
