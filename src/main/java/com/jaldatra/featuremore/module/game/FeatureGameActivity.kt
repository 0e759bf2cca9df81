/*
 * Opens the shared tool screen for a game described by a MoreToolsBean passed as a parcelable
 * extra, and titles the screen from that bean.
 */
package com.jaldatra.featuremore.module.game

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldatra.base.BaseActivity2
import com.jaldatra.featuremore.bean.MoreToolsBean
import com.jaldatra.featuremore.databinding.FeatureMoreToolBinding

/**
 * 小游戏: shows the game that the MoreToolsBean under "bean" names.
 */
class FeatureGameActivity : BaseActivity2<FeatureMoreToolBinding>() {
    companion object {
        /**
         * The key "bean" must match the one read in initView.
         */
        fun start(context: Context, bean: MoreToolsBean) =
            context.startActivity(Intent(context, FeatureGameActivity::class.java).putExtra("bean", bean))
    }

    override fun createBinding() = FeatureMoreToolBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        val bean = intent.getParcelableExtra<MoreToolsBean>("bean")
        if (bean == null) {
            // Without the extra the activity closes at once, showing nothing.
            finish()
            return
        }
        binding.featureMoreToolTitle.setText(bean.strRes)
    }
}
