/*
 * Shows the shared tool screen titled with the feature_more_gradienter string; start opens it with
 * an explicit intent.
 */
package com.jaldatra.featuremore.module.gradienter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldatra.base.BaseActivity2
import com.jaldatra.featuremore.R
import com.jaldatra.featuremore.databinding.FeatureMoreToolBinding

/**
 * 水平仪
 */
class FeatureGradienterActivity : BaseActivity2<FeatureMoreToolBinding>() {
    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, FeatureGradienterActivity::class.java))
    }

    override fun createBinding() = FeatureMoreToolBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // Called from BaseActivity2.onCreate once binding exists, so featureMoreToolTitle is
        // ready.
        binding.featureMoreToolTitle.setText(R.string.feature_more_gradienter)
    }
}
