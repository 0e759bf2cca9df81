/*
 * Lists the tool screens for lookup and search. getActivityNames returns the class names of
 * thirteen activities. buildToolItems maps each MoreToolsEnum constant to a SearchActivityInfo
 * naming the activity to open, the title and icon resources, and an optional extra. Constants
 * without their own branch are kept only when their type is 1, opening the game collection with an
 * extra from MoreToolsBean.extraFor; all others are left out.
 */
package com.jaldatra.featuremore

import com.jaldatra.base.search.SearchActivityInfo
import com.jaldatra.featuremore.bean.MoreToolsBean
import com.jaldatra.featuremore.enums.MoreToolsEnum
import com.jaldatra.featuremore.module.compass.FeatureCompassActivity
import com.jaldatra.featuremore.module.game.FeatureGameActivity
import com.jaldatra.featuremore.module.game.FeatureGameGuessNumber
import com.jaldatra.featuremore.module.gradienter.FeatureGradienterActivity
import com.jaldatra.featuremore.module.joke.MoreJokeActivity
import com.jaldatra.featuremore.module.qrcode.QrCreateActivity
import com.jaldatra.featuremore.module.qrcode.QrScanActivity
import com.jaldatra.featuremore.module.ruler.FeatureRulerActivity
import com.jaldatra.featuremore.module.screen.FeatureFloatWallPaperActivity
import com.jaldatra.featuremore.module.screen.FeatureMoreScreenTestActivity
import com.jaldatra.featuremore.module.scroll.FeatureScrollDetailTextActivity
import com.jaldatra.featuremore.module.scroll.FeatureScrollTextActivity
import com.jaldatra.featuremore.module.vibrator.FeatureMoreVibratorActivity
import com.jaldatra.toolkits.feature_wallpaper.module.custom.CustomThemeHomeActivity

/**
 * 小工具目录
 */
class MoreToolsCatalog {
    companion object {
        /**
         * 获取所有 Activity 的名称
         */
        fun getActivityNames(): List<String> {
            // Fully qualified class names, one entry per activity class even where several tools
            // share it, such as the two joke tools that both use MoreJokeActivity.
            return listOf(MoreJokeActivity::class.java.name,
                QrScanActivity::class.java.name,
                QrCreateActivity::class.java.name,
                FeatureGameActivity::class.java.name,
                FeatureMoreScreenTestActivity::class.java.name,
                FeatureGameGuessNumber::class.java.name,
                FeatureFloatWallPaperActivity::class.java.name,
                FeatureMoreVibratorActivity::class.java.name,
                FeatureRulerActivity::class.java.name,
                FeatureCompassActivity::class.java.name,
                FeatureGradienterActivity::class.java.name,
                FeatureScrollTextActivity::class.java.name,
                FeatureScrollDetailTextActivity::class.java.name
            )
        }

        /**
         * 构建搜索页Item
         */
        fun buildToolItems(): List<SearchActivityInfo> {
            // Entries follow enum declaration order, since values() returns the constants in that
            // order.
            val list: ArrayList<SearchActivityInfo> = ArrayList()

            MoreToolsEnum.values().forEach {
                when (it) {
                    // Both joke constants open the same activity; the extra picks the list, 1 for
                    // love talk and 0 for jokes, as in the tools grid.
                    MoreToolsEnum.RANDOM_LOVE_TALK -> SearchActivityInfo(MoreJokeActivity::class.java, it.strRes, it.iconRes, extra = 1)
                    MoreToolsEnum.RANDOM_JOKE -> SearchActivityInfo(MoreJokeActivity::class.java, it.strRes, it.iconRes, extra = 0)
                    MoreToolsEnum.SCAN_QR_CODE -> SearchActivityInfo(QrScanActivity::class.java, it.strRes, it.iconRes)
                    MoreToolsEnum.CREATE_QR_CODE -> SearchActivityInfo(QrCreateActivity::class.java, it.strRes, it.iconRes)
                    // Wallpaper customization opens an activity from the toolkits wallpaper
                    // package, not from this module.
                    MoreToolsEnum.CUSTOM_LIVE_WALLPAPER -> SearchActivityInfo(CustomThemeHomeActivity::class.java, it.strRes, it.iconRes)
                    MoreToolsEnum.SCREEN_TEST -> SearchActivityInfo(FeatureMoreScreenTestActivity::class.java, it.strRes, it.iconRes)
                    MoreToolsEnum.GAME_CAISHUZI -> SearchActivityInfo(FeatureGameGuessNumber::class.java, it.strRes, it.iconRes)
                    MoreToolsEnum.FULLSCREEN_WALLPAPER -> SearchActivityInfo(FeatureFloatWallPaperActivity::class.java, it.strRes, it.iconRes)
                    MoreToolsEnum.VIBRATOR -> SearchActivityInfo(FeatureMoreVibratorActivity::class.java, it.strRes, it.iconRes)
                    MoreToolsEnum.RULER -> SearchActivityInfo(FeatureRulerActivity::class.java, it.strRes, it.iconRes)
                    MoreToolsEnum.COMPASS -> SearchActivityInfo(FeatureCompassActivity::class.java, it.strRes, it.iconRes)
                    MoreToolsEnum.GRADIENTER -> SearchActivityInfo(FeatureGradienterActivity::class.java, it.strRes, it.iconRes)
                    MoreToolsEnum.SCROLL_TEXT -> SearchActivityInfo(FeatureScrollTextActivity::class.java, it.strRes, it.iconRes)
                    else -> {
                        // Remaining constants are routed by their type field. All type 1 constants
                        // share FeatureGameActivity and differ only in title, icon and the extra
                        // from MoreToolsBean.extraFor.
                        when (it.type) {
                            //1 type: 简单的小游戏集合页面
                            1 -> {
                                val clazz = FeatureGameActivity::class.java
                                val info = SearchActivityInfo(clazz, it.strRes, it.iconRes, extra = MoreToolsBean.extraFor(it))
                                info
                            }
                            else -> null
                        }
                    }
                }?.let {
                    // A null from the when means an unhandled constant whose type is not 1; it is
                    // skipped, so every listed item has an activity to open.
                    list.add(it)
                }
            }

            return list
        }
    }
}
