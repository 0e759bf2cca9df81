/*
 * Turns a chosen tool entry into a screen launch. startActivity switches on the bean's enum and
 * calls one of the per-tool extension helpers below, and each helper passes the current
 * BaseActivity to a target activity's start method. The QR scanner is the only branch that checks
 * permissions first. When they are missing it requests them and returns the request code so the
 * caller can match the permission result; every other path returns -1.
 */
package com.jaldatra.featuremore

import android.Manifest.permission
import com.jaldatra.base.BaseActivity
import com.jaldatra.base.RequestCodes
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
import com.jaldatra.featuremore.module.scroll.FeatureScrollTextActivity
import com.jaldatra.featuremore.module.vibrator.FeatureMoreVibratorActivity
import com.jaldatra.toolkits.feature_wallpaper.startWallpaperActivity

/**
 * Opens the tool described by [moreToolsBean]. Returns the permission request code when
 * permissions still have to be granted, otherwise -1.
 */
fun BaseActivity.startActivity(moreToolsBean: MoreToolsBean): Int {
    // Each tool listed by name gets its own screen. GAME_CAISHUZI is type 1 but opens the native
    // guess-number screen instead of the generic game screen.
    when (moreToolsBean.mEnum) {
        MoreToolsEnum.RANDOM_LOVE_TALK -> startHoneyTalkActivity()
        MoreToolsEnum.RANDOM_JOKE -> startJokeActivity()
        MoreToolsEnum.SCAN_QR_CODE -> {
            val permissions =
                arrayOf(permission.CAMERA, permission.READ_EXTERNAL_STORAGE)
            // Both camera and storage must already be granted. Then the scanner opens at once and
            // execution falls through to return -1.
            if (checkPermissions(permissions))
                startQrScanActivity()
            else {
                // The code is looked up under the enum's name, so the caller can compare it with
                // the code that comes back with the permission result.
                val requestCode = RequestCodes.requestCodeFor("SCAN_QR_CODE")
                requestPermissions(permissions, requestCode, null)
                return requestCode
            }
        }

        MoreToolsEnum.CREATE_QR_CODE -> startQrCreateActivity()
        MoreToolsEnum.CUSTOM_LIVE_WALLPAPER -> startWallpaperActivity()
        MoreToolsEnum.SCREEN_TEST -> startMoreScreenTest()
        MoreToolsEnum.GAME_CAISHUZI -> startGameGuessNumber()
        MoreToolsEnum.FULLSCREEN_WALLPAPER -> startMoreFullScreenWallpaper()
        MoreToolsEnum.VIBRATOR -> startMoreVibratorActivity()
        MoreToolsEnum.RULER -> startMoreRulerActivity()
        MoreToolsEnum.COMPASS -> startMoreCompassActivity()
        MoreToolsEnum.GRADIENTER -> startMoreGradienterActivity()
        MoreToolsEnum.SCROLL_TEXT -> startMoreScrollTextActivity()
        else -> {
            if (moreToolsBean.type == 1)
                startMoreH5Game(moreToolsBean)
        }
    }
    return -1
}

fun BaseActivity.startGameGuessNumber() {
    FeatureGameGuessNumber.start(this)
}

/**
 * Shares MoreJokeActivity with startJokeActivity; only the second argument, 1 here and 0 there,
 * tells the two apart.
 */
fun BaseActivity.startHoneyTalkActivity() {
    MoreJokeActivity.start(this, 1)
}

fun BaseActivity.startJokeActivity() {
    MoreJokeActivity.start(this, 0)
}

fun BaseActivity.startMoreCompassActivity() {
    FeatureCompassActivity.start(this)
}

fun BaseActivity.startMoreFullScreenWallpaper() {
    FeatureFloatWallPaperActivity.start(this)
}

fun BaseActivity.startMoreGradienterActivity() {
    FeatureGradienterActivity.start(this)
}

/**
 * The bean is passed whole, so the game screen knows which game entry was picked.
 */
fun BaseActivity.startMoreH5Game(bean: MoreToolsBean) {
    FeatureGameActivity.start(this, bean)
}

fun BaseActivity.startMoreRulerActivity() {
    FeatureRulerActivity.start(this)
}

fun BaseActivity.startMoreScreenTest() {
    FeatureMoreScreenTestActivity.start(this)
}

fun BaseActivity.startMoreScrollTextActivity() {
    FeatureScrollTextActivity.start(this)
}

fun BaseActivity.startMoreVibratorActivity() {
    FeatureMoreVibratorActivity.start(this)
}


fun BaseActivity.startQrCreateActivity() {
    QrCreateActivity.start(this)
}

/**
 * Checks the same two permissions again and does nothing when either is missing, so a direct call
 * never prompts the user.
 */
fun BaseActivity.startQrScanActivity() {
    if (checkPermissions(arrayOf(permission.CAMERA, permission.READ_EXTERNAL_STORAGE)))
        QrScanActivity.start(this)
}
