/*
 * Reads this app's own package info and opens web links.
 */
package com.jaldatra.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat

object AppInfoUtils {
    /**
     * The installed version as (versionName, versionCode).
     */
    @JvmStatic
    fun getVersionInfo(context: Context): Pair<String?, Long> {
        // Flags 0 fetches only the basic fields, enough for both versions.
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return Pair(info.versionName, PackageInfoCompat.getLongVersionCode(info))
    }

    /**
     * Opens the url in the browser.
     */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        // Throws ActivityNotFoundException when no installed app can view the url.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
