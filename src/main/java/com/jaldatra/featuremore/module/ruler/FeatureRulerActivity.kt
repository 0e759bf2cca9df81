/*
 * Shows a screen built only from the inflated ruler layout, opened through the companion's start
 * helper.
 */
package com.jaldatra.featuremore.module.ruler

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldatra.base.BaseActivity2
import com.jaldatra.featuremore.databinding.FeatureMoreRulerBinding

class FeatureRulerActivity : BaseActivity2<FeatureMoreRulerBinding>() {
    companion object {
        /**
         * Sends an explicit intent with no extras or flags, so a non-activity context needs its
         * own new-task handling.
         */
        fun start(context: Context) = context.startActivity(
            Intent(
                context,
                FeatureRulerActivity::class.java,
            ),
        )
    }

    override fun createBinding() = FeatureMoreRulerBinding.inflate(layoutInflater)

    /**
     * No setup runs here, so the screen shows only what the layout declares.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }
}
