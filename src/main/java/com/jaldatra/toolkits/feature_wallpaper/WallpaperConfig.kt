/*
 * Its companion returns a new list holding the class names of the custom theme home and wallpaper
 * detail activities, in that order.
 */
package com.jaldatra.toolkits.feature_wallpaper

import com.jaldatra.toolkits.feature_wallpaper.module.custom.CustomThemeHomeActivity
import com.jaldatra.toolkits.feature_wallpaper.module.detail.WallpaperDetailActivity

class WallpaperConfig {
    companion object {
        fun getActivityClassNames(): List<String> = listOf(
            CustomThemeHomeActivity::class.java.name,
            WallpaperDetailActivity::class.java.name
        )
    }
}
