/*
 * Process-wide setup and shared state for the cleaning feature. init runs the startup tasks,
 * initialises MMKV, registers the toolbox and file-manager components, starts the leftover-data
 * extraction and then registers the receivers. The leftover check reads an MMKV setting, so it
 * comes after MMKV.initialize. The int setting helpers use the default MMKV instance, and
 * batteryTemperature is the value the battery receiver writes.
 */
package com.jaldatra.toolkits.feature_clean

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build

import com.filemanager.component.FileManagerComponent
import com.tencent.mmkv.MMKV

import common.component.ComponentManager
import common.task.startup.StartupManager

import imoblife.toolbox.full.clean.leftover.LeftoverConfig
import imoblife.toolbox.full.clean.leftover.LeftoverPaths
import imoblife.toolbox.full.component.ToolboxComponent
import imoblife.toolbox.full.receiver.PackageEventReceiver
import imoblife.toolbox.full.receiver.UserPresentReceiver

import java.io.File

import util.AndUn7z
import util.StartupUtil

object CleanModule {

    /**
     * Holds 0 until a battery broadcast has been handled; the value is in degrees.
     */
    @JvmStatic
    var batteryTemperature : Float = 0f
    @JvmStatic
    var leftoverPath : String? = null


    /**
     * Returns def when the key has never been written.
     */
    fun getIntSetting(key: String?, def: Int): Int = MMKV.defaultMMKV().decodeInt(key, def)

    fun putIntSetting(key: String?, value: Int) {
        MMKV.defaultMMKV().encode(key, value)
    }

    fun init(context: Context) {
        StartupUtil.prepare()
        StartupManager.getInstance().start(context)
        // Errors from MMKV setup are swallowed, and init goes on to the next step.
        try {
            MMKV.initialize(context)
        } catch (e: Exception) {
        }
        // Throwable is caught, so errors as well as exceptions from component registration do not
        // stop init.
        try {
            ComponentManager.init(context)
            ComponentManager.register(ToolboxComponent())
            ComponentManager.register(FileManagerComponent())
        } catch (e: Throwable) {
        }
        extractLeftoverIfNeeded(context)
        registerReceivers(context)
    }

    // Extracts the bundled leftover data when it is missing or outdated
    private fun extractLeftoverIfNeeded(context: Context) {
        try {
            val f = File(LeftoverPaths.extractedFile)
            val ver = getIntSetting("leftover_version", 0)
            // The new version is stored once extraction has finished, so a failed or cut-off
            // extraction runs again on the next launch.
            if (!f.exists() || ver < LeftoverConfig.dataVersion) {
                // The thread is not joined, so init returns while extraction may still be running.
                LeftoverExtractThread(context).start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private class LeftoverExtractThread(private val context: Context) : Thread() {
        override fun run() {
            super.run()
            // The version is saved only when extractAssets reports success.
            if (AndUn7z.extractAssets(context, "leftover/filepath.7z", LeftoverPaths.extractDir)) {
                putIntSetting("leftover_version", LeftoverConfig.dataVersion)
            }
        }
    }

    private fun registerReceivers(context: Context) {
        // These receivers are registered at runtime only on API 26 and later; on older releases
        // this method does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val filter = IntentFilter("android.intent.action.USER_PRESENT")
        val packageRemove = IntentFilter(Intent.ACTION_PACKAGE_REMOVED)
        val packageAdd = IntentFilter(Intent.ACTION_PACKAGE_ADDED)
        // Package added and removed broadcasts carry a package: data URI, so a filter without this
        // scheme would never match them.
        packageRemove.addDataScheme("package")
        packageAdd.addDataScheme("package")
        val conn = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // The user-present receiver has its own try block, so a failure there does not block the
        // package receivers. The two package registrations share one block, so if the first
        // throws, the second is skipped.
        try { context.registerReceiver(UserPresentReceiver(), filter) } catch (e: Exception) {}
        try {
            context.registerReceiver(PackageEventReceiver(), packageRemove)
            context.registerReceiver(PackageEventReceiver(), packageAdd)
        } catch (e: Exception) {}
    }
}
