/*
 * Shows the about screen. initView fills the version label by formatting the current_version_name
 * string with the first element of AppInfoUtils.getVersionInfo. It hides the four WiFi rows when
 * FeatureSwitch reports that WiFi is disabled.
 */
package com.jaldatra.toolkits.gongjuxiang.module.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jaldatra.base.AppInfoUtils
import com.jaldatra.base.BaseActivity2
import com.jaldatra.base.FeatureSwitch
import com.jaldatra.toolkits.gongjuxiang.R
import com.jaldatra.toolkits.gongjuxiang.databinding.ActivityAboutBinding

/**
 * 关于
 */
class AboutActivity : BaseActivity2<ActivityAboutBinding>() {
    companion object {
        /**
         * Uses an explicit intent with no extras, since the screen reads nothing from its intent.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    override fun createBinding(): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The format string must hold one placeholder, which receives the version name taken as
        // the first half of the pair that AppInfoUtils returns.
        binding.aboutVersionName.text = String.format(getString(R.string.current_version_name), AppInfoUtils.getVersionInfo(this).first)
        // WiFi 功能未开启时隐藏 WiFi 相关条目
        if (!FeatureSwitch.isWifiEnabled()) {
            binding.aboutWifi1.visibility = View.GONE
            binding.aboutWifi2.visibility = View.GONE
            binding.aboutWifi3.visibility = View.GONE
            binding.aboutWifi4.visibility = View.GONE
        }
    }
}
