package com.jaldatra.featurewifi.module.setting

import android.os.Bundle
import com.jaldatra.base.BaseActivity2
import com.jaldatra.featurewifi.databinding.ActivityDefineHackInfoBinding

class WifiDefineHackInfoActivity : BaseActivity2<ActivityDefineHackInfoBinding>() {
    /**
     * The screen is only the inflated layout; initView adds no setup or listeners.
     */
    override fun createBinding(): ActivityDefineHackInfoBinding = ActivityDefineHackInfoBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
    }
}
