/*
 * Lets the grid adapter report taps to its screen without knowing the screen's type.
 */
package com.jaldatra.toolkits.feature_wallpaper.utils

import com.jaldatra.toolkits.feature_wallpaper.bean.CustomVideoInfoBean

/**
 * A tap on a grid cell; info is null for the add cell.
 */
interface ItemActionListener {
    fun onItemClick(position: Int, info: CustomVideoInfoBean?)
}
