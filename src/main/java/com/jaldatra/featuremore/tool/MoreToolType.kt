/*
 * Lists the tools with their display order, icon and label resources; ToolLauncher maps each entry
 * to a screen.
 */
package com.jaldatra.featuremore.tool

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jaldatra.featuremore.R

enum class MoreToolType(
    val order: Int,
    val type: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val strRes: Int,
) {
    RANDOM_JOKE(0, 0, R.drawable.more_icon_random_joke, R.string.feature_more_random_joke),
    /**
     * Order 1 places it after RANDOM_JOKE; type is 0 for both entries.
     */
    RANDOM_LOVE_TALK(
        1,
        0,
        R.drawable.more_icon_random_love_talk,
        R.string.feature_more_random_love_talk
    )
}
