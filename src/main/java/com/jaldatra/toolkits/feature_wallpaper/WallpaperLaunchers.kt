/*
 * Adds two BaseActivity extensions that open the wallpaper screens, each passing the calling
 * activity to that screen's start method.
 */
package com.jaldatra.toolkits.feature_wallpaper

import com.jaldatra.base.BaseActivity
import com.jaldatra.toolkits.feature_wallpaper.bean.CustomVideoInfoBean
import com.jaldatra.toolkits.feature_wallpaper.module.custom.CustomThemeHomeActivity
import com.jaldatra.toolkits.feature_wallpaper.module.detail.WallpaperDetailActivity

fun BaseActivity.startArtDetail(
    mainPosition: Int,
    videoInfoBean: CustomVideoInfoBean
) {
    // mainPosition and the bean are handed on unchanged, so the detail screen receives exactly
    // what the caller chose.
    WallpaperDetailActivity.start(this, mainPosition, videoInfoBean)
}

fun BaseActivity.startWallpaperActivity() {
    CustomThemeHomeActivity.start(this)
}
