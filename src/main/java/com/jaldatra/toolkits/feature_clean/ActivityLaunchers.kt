/*
 * Extension functions that let any BaseActivity open one screen of the cleaning toolkit. Each one
 * builds an explicit Intent to a single activity class, with no extras or flags, and starts it
 * from the calling activity. The targets are the same ten activities that FeatureCleanMenu lists.
 */
package com.jaldatra.toolkits.feature_clean

import android.content.Intent

import com.filemanager.FileManagerMainActivity
import com.filemanager.duplicatefile.view.DuplicateFileActivity

import com.jaldatra.base.BaseActivity

import imoblife.toolbox.full.appmanager.AppManagerActivity
import imoblife.toolbox.full.battery.BatterySaveActivity
import imoblife.toolbox.full.boost.ABoost2
import imoblife.toolbox.full.clean.AClean
import imoblife.toolbox.full.clean.DuplicatePhotoActivity
import imoblife.toolbox.full.cooler.CpuCoolerActivity
import imoblife.toolbox.full.info.ASystemInfo
import imoblife.toolbox.full.romclean.LargeFilesActivity

/**
 * The Intent uses this activity as its Context, so the new screen goes onto the caller's task.
 */
fun BaseActivity.startAppManagerActivity() {
    startActivity(Intent(this, AppManagerActivity::class.java))
}

fun BaseActivity.startAppSystemInfo() {
    startActivity(Intent(this, ASystemInfo::class.java))
}


fun BaseActivity.startBatterySaveActivity() {
    startActivity(Intent(this, BatterySaveActivity::class.java))
}


fun BaseActivity.startDuplicateFileActivity() {
    startActivity(Intent(this, DuplicateFileActivity::class.java))
}

fun BaseActivity.startDuplicatePhotoActivity() {
    startActivity(Intent(this, DuplicatePhotoActivity::class.java))
}

fun BaseActivity.startFileManagerMainActivity() {
    startActivity(Intent(this, FileManagerMainActivity::class.java))
}

fun BaseActivity.startLargeFilesActivity() {
    startActivity(Intent(this, LargeFilesActivity::class.java))
}

/**
 * In spite of the name, this opens CpuCoolerActivity, the screen that the menu titles cpu_cooling.
 */
fun BaseActivity.startMobilePhoneCooling() {
    startActivity(Intent(this, CpuCoolerActivity::class.java))
}


/**
 * Opens ABoost2, the screen that the menu titles one_click_acceleration.
 */
fun BaseActivity.startOneClickAcceleration() {
    startActivity(Intent(this, ABoost2::class.java))
}


/**
 * Opens AClean, the first entry in both lists in FeatureCleanMenu.
 */
fun BaseActivity.startRestClean() {
    startActivity(Intent(this, AClean::class.java))
}
