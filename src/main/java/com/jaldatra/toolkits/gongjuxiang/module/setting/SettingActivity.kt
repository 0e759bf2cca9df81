/*
 * Settings menu that wires each row to a destination. The privacy and user licence rows open
 * remote text documents through AppInfoUtils.openUrl. The about and feedback rows start their own
 * activities. The WiFi row calls startDefineHackInfoActivity from the WiFi feature module.
 */
package com.jaldatra.toolkits.gongjuxiang.module.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldatra.base.AppInfoUtils
import com.jaldatra.base.BaseActivity2
import com.jaldatra.featurewifi.startDefineHackInfoActivity
import com.jaldatra.toolkits.gongjuxiang.databinding.ActivitySettingBinding

class SettingActivity : BaseActivity2<ActivitySettingBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun createBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.settingPrivacy.setOnClickListener {
            // The URL goes to AppInfoUtils.openUrl unchanged, including its non-ASCII file name.
            // How it is opened depends on that helper.
            AppInfoUtils.openUrl(this, "https://docs.example/raw/master/隐私协议.txt")
        }
        binding.settingAgreement.setOnClickListener {
            AppInfoUtils.openUrl(this, "https://docs.example/raw/master/用户许可协议.txt")
        }
        binding.settingAbout.setOnClickListener {
            AboutActivity.start(this)
        }
        binding.settingFeedback.setOnClickListener {
            SettingFeedbackActivity.start(this)
        }
        binding.settingWifi.setOnClickListener{
            startDefineHackInfoActivity()
        }
    }
}
