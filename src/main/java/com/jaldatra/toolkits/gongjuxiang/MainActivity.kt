/*
 * Hosts the main homes in one container and switches between them by hiding and showing fragments
 * rather than replacing them, so each keeps its state. Tab clicks go through showTab, which also
 * updates the tabs' selected state.
 */
package com.jaldatra.toolkits.gongjuxiang

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldatra.base.BaseActivity2
import com.jaldatra.base.FeatureSwitch
import com.jaldatra.featuremore.MoreToolsFragment
import com.jaldatra.featurewifi.FeatureWifiFragment
import com.jaldatra.toolkits.feature_clean.FeatureCleanFragment
import com.jaldatra.toolkits.gongjuxiang.databinding.ActivityMainBinding
import com.jaldatra.toolkits.gongjuxiang.module.setting.SearchActivity
import com.jaldatra.toolkits.gongjuxiang.module.setting.SettingActivity

/**
 * The launcher: the phone-clean, Wi-Fi and tools homes as tabs, and the search and settings
 * entries.
 */
class MainActivity : BaseActivity2<ActivityMainBinding>() {
    override fun createBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.mainSearch.setOnClickListener { SearchActivity.start(this) }
        binding.mainSetting.setOnClickListener { SettingActivity.start(this) }
        binding.mainTabClean.setOnClickListener { showTab("clean") }
        binding.mainTabWifi.setOnClickListener { showTab("wifi") }
        binding.mainTabTools.setOnClickListener { showTab("tools") }
        // When the switch is off, the Wi-Fi button is gone, so no click can open that home.
        binding.mainTabWifi.visibility = if (FeatureSwitch.isWifiEnabled()) View.VISIBLE else View.GONE
        // Runs only on a fresh start. After recreation, the fragment manager restores the added
        // fragments with their hidden state, and adding again would duplicate them.
        if (savedInstanceState == null) showTab("clean")
    }

    /**
     * Shows the home under tag, making it on first use, and hides the others.
     */
    private fun showTab(tag: String) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        manager.fragments.forEach { transaction.hide(it) }
        val home = manager.findFragmentByTag(tag)
        if (home != null) {
            transaction.show(home)
        } else {
            val fragment: Fragment = when (tag) {
                "clean" -> FeatureCleanFragment()
                "wifi" -> FeatureWifiFragment()
                else -> MoreToolsFragment()
            }
            transaction.add(R.id.main_container, fragment, tag)
        }
        // commitNow applies the change at once, so a quick second tap finds the new fragment by
        // tag instead of adding another.
        transaction.commitNow()
        binding.mainTabClean.isSelected = tag == "clean"
        binding.mainTabWifi.isSelected = tag == "wifi"
        binding.mainTabTools.isSelected = tag == "tools"
    }
}
