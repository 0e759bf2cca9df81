/*
 * Stops whatever vibration is playing, single or looping interval, and hides the stop button that
 * both start paths make visible.
 */
package com.jaldatra.featuremore.module.vibrator

import android.view.View
import com.jaldatra.featuremore.databinding.FeatureMoreVibratorBinding

internal class StopClickListener(
    private val binding: FeatureMoreVibratorBinding,
    private val activity: FeatureMoreVibratorActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.vibrator.cancel()
        binding.vibratorStopTv.visibility = View.GONE
    }
}
