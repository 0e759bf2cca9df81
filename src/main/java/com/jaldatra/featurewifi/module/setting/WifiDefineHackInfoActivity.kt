package com.jaldatra.featurewifi.module.setting

import android.os.Bundle
import com.jaldatra.base.BaseActivity2
import com.jaldatra.featurewifi.binding.ActivityDefineHackInfoBinding

class WifiDefineHackInfoActivity : BaseActivity2<ActivityDefineHackInfoBinding>() {
    /**
     * The screen is only the inflated layout; onInitView adds no setup or listeners.
     */
    override fun inflateBinding(): ActivityDefineHackInfoBinding = ActivityDefineHackInfoBinding.inflate(layoutInflater)

    override fun onInitView(savedInstanceState: Bundle?) {
    }
}
