/*
 * Lists every tool the feature offers, each with its list position, kind, visibility switch, icon
 * and label. MoreToolsBean copies these values into beans, and getAll uses order for sorting, type
 * for VIP filtering and enabled to hide entries. StartActivityKt dispatches on the entry itself.
 */
package com.jaldatra.featuremore.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jaldatra.featuremore.R

/**
 * order sets the sort position, type 0 marks a free tool and type 1 a game shown only to VIP
 * users, and enabled false removes the entry from getAll.
 */
enum class MoreToolsEnum(
    val order: Int,
    val type: Int,
    val enabled: Boolean,
    @DrawableRes val iconRes: Int,
    @StringRes val strRes: Int
) {
    /**
     * Tools take orders 0 to 11; the games start at 15, so those orders sit after every tool.
     */
    RANDOM_JOKE(0, 0, true, R.drawable.feaure_more_icon_random_joke, R.string.feature_more_random_joke),
    RANDOM_LOVE_TALK(1, 0, true, R.drawable.feature_more_icon_random_love_talk, R.string.feature_more_random_love_talk),
    SCAN_QR_CODE(2, 0, true, R.drawable.feature_more_qr_code_scan, R.string.feature_more_qr_code_scan),
    CREATE_QR_CODE(3, 0, true, R.drawable.feature_more_craete_qr_code, R.string.feature_more_qr_code_create),
    CUSTOM_LIVE_WALLPAPER(4, 0, true, R.drawable.feature_more_live_wallpaper, R.string.feature_more_live_wallpaper),
    SCREEN_TEST(5, 0, true, R.drawable.feature_more_screen_test, R.string.feature_more_screen_test),
    FULLSCREEN_WALLPAPER(6, 0, true, R.drawable.feature_more_fullscreen_wallpaper, R.string.feature_more_fullscreen_wallpaper),
    VIBRATOR(7, 0, true, R.drawable.feature_more_vibrator, R.string.feature_more_vibrator),
    RULER(8, 0, true, R.drawable.feature_more_ruler, R.string.feature_more_ruler),
    COMPASS(9, 0, true, R.drawable.feature_more_compass, R.string.feature_more_compass),
    GRADIENTER(10, 0, true, R.drawable.feature_more_gradienter, R.string.feature_more_gradienter),
    SCROLL_TEXT(11, 0, true, R.drawable.feature_more_led_scroll_text, R.string.feature_more_led_scroll_subtitle),
    /**
     * Type 1 entries without a named branch in startActivity open through the generic game screen.
     */
    GAME_2048(15, 1, true, R.drawable.feature_more_game_2048, R.string.feature_more_game_2048),
    GAME_MOFANG(16, 1, true, R.drawable.feature_more_game_mofang, R.string.feature_more_game_mofang),
    GAME_JIANFENGCHAZHEN(17, 1, true, R.drawable.feature_more_game_jianfengchazhen, R.string.feature_more_game_jianfengchazhen),
    GAME_HEIBAIQI(18, 1, true, R.drawable.feature_more_game_haibaiqi, R.string.feature_more_game_heibaiqi),
    GAME_QIEJIMU(19, 1, true, R.drawable.feature_more_game_qiejimu, R.string.feature_more_game_qiejimu),
    GAME_XUANZHUANLIUBIANXING(20, 1, true, R.drawable.feature_more_game_xuanzhuanliubianxing, R.string.feature_more_game_xuanzhuanliubianxing),
    GAME_QINQI(21, 1, true, R.drawable.feature_more_game_qinqi, R.string.feature_more_game_qinqichenghu),
    GAME_YIGEDOUBUNENGSI(22, 1, true, R.drawable.feature_more_game_yigedoubunengsi, R.string.feature_more_game_yigedubunengsi),
    GAME_OHH1(23, 1, true, R.drawable.feature_more_game_ohh1, R.string.feature_more_game_ohh1),
    /**
     * Type 1 like the other games, so it is hidden from non-VIP users, yet startActivity sends it
     * to its own guess-number screen.
     */
    GAME_CAISHUZI(24, 1, true, R.drawable.feature_more_game_caishuzi, R.string.feature_more_game_caishuzi)
}
