/*
 * Builds the search catalogue by joining the menu items of the clean, WiFi and more-tools modules
 * into one list. The list is sorted by SearchActivityInfo's natural ordering, and each call builds
 * a new list.
 */
package com.jaldatra.toolkits.gongjuxiang.module.setting

import com.jaldatra.base.search.SearchActivityInfo
import com.jaldatra.featuremore.MoreToolsCatalog
import com.jaldatra.featurewifi.WifiFeatureRegistry
import com.jaldatra.toolkits.feature_clean.FeatureCleanMenu

object FeatureListProvider : () -> List<SearchActivityInfo> {
    override operator fun invoke(): List<SearchActivityInfo> {
        val featureList = ArrayList<SearchActivityInfo>()
        featureList.addAll(FeatureCleanMenu.buildMenuItems())
        featureList.addAll(WifiFeatureRegistry.getMenuItems())
        featureList.addAll(MoreToolsCatalog.buildToolItems())

        featureList.sort()
        return featureList
    }

}
