/*
 * Describes the cleaning feature's screens in two parallel forms: a list of activity class names,
 * and menu entries that pair each activity with a title string and an icon. Both lists hold the
 * same ten activities in the same order, so adding or removing a screen means changing both.
 */
package com.jaldatra.toolkits.feature_clean

import com.filemanager.FileManagerMainActivity
import com.filemanager.duplicatefile.view.DuplicateFileActivity

import com.jaldatra.base.search.SearchActivityInfo

import imoblife.toolbox.full.appmanager.AppManagerActivity
import imoblife.toolbox.full.battery.BatterySaveActivity
import imoblife.toolbox.full.boost.ABoost2
import imoblife.toolbox.full.clean.AClean
import imoblife.toolbox.full.clean.DuplicatePhotoActivity
import imoblife.toolbox.full.cooler.CpuCoolerActivity
import imoblife.toolbox.full.info.ASystemInfo
import imoblife.toolbox.full.romclean.LargeFilesActivity

class FeatureCleanMenu {

    /**
     * Because the companion is named, callers can use either
     * FeatureCleanMenu.getCleanActivityNames() or
     * FeatureCleanMenu.MenuFactory.getCleanActivityNames().
     */
    companion object MenuFactory {
        /**
         * Each call builds a new mutable list, so one caller's changes are never seen by another.
         */
        fun getCleanActivityNames(): MutableList<String>{
            return mutableListOf(
                    AClean::class.java.name,
                    ABoost2::class.java.name,
                    CpuCoolerActivity::class.java.name,
                    DuplicateFileActivity::class.java.name,
                    AppManagerActivity::class.java.name,
                    ASystemInfo::class.java.name,
                    DuplicatePhotoActivity::class.java.name,
                    LargeFilesActivity::class.java.name,
                    BatterySaveActivity::class.java.name,
                    FileManagerMainActivity::class.java.name
            )
        }

        /**
         * A new list is built on every call; each entry holds the activity class, a string
         * resource for its title and a drawable resource for its icon.
         */
        fun buildMenuItems(): List<SearchActivityInfo> {

            val items = ArrayList<SearchActivityInfo>()

            items.add(SearchActivityInfo(AClean::class.java, R.string.to_rest_clean, R.drawable.feature_home_clean_menu))
            items.add(SearchActivityInfo(ABoost2::class.java, R.string.one_click_acceleration, R.drawable.feature_home_one_click_menu))
            items.add(SearchActivityInfo(CpuCoolerActivity::class.java, R.string.cpu_cooling, R.drawable.feature_home_cpu_cool_menu))
            items.add(SearchActivityInfo(DuplicateFileActivity::class.java, R.string.duplicate_file_clean, R.drawable.clean_home_duplicate_file))
            items.add(SearchActivityInfo(AppManagerActivity::class.java, R.string.application_manage, R.drawable.clean_home_application_manage))
            items.add(SearchActivityInfo(ASystemInfo::class.java, R.string.system_info, R.drawable.clean_home_system_info))
            // The duplicate-photo entry reuses the duplicate-file icon, so the two entries differ
            // only by their title.
            items.add(SearchActivityInfo(DuplicatePhotoActivity::class.java, R.string.same_photo_clean, R.drawable.clean_home_duplicate_file))
            items.add(SearchActivityInfo(LargeFilesActivity::class.java, R.string.big_file_clean, R.drawable.clean_home_big_file))
            items.add(SearchActivityInfo(BatterySaveActivity::class.java, R.string.super_save_power, R.drawable.clean_home_power_saving))
            // The file manager is the last entry here, matching its last place in
            // getCleanActivityNames.
            items.add(SearchActivityInfo(FileManagerMainActivity::class.java, R.string.file_manager_title, R.drawable.feature_clean_file_manager_icon))

            return items
        }
    }


}
