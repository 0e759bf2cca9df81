package com.jaldatra.featuremore.module.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldatra.base.BaseActivity2
import com.jaldatra.featuremore.R
import com.jaldatra.featuremore.databinding.FeatureMoreToolBinding

/**
 * 屏幕检测
 */
class FeatureMoreScreenTestActivity : BaseActivity2<FeatureMoreToolBinding>() {
    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, FeatureMoreScreenTestActivity::class.java))
    }

    override fun createBinding() = FeatureMoreToolBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.featureMoreToolTitle.setText(R.string.feature_more_screen_test)
    }
}
