/*
 * Starts one vibration when clicked, passing the duration field's milliseconds to the activity's
 * applyVibration.
 */
package com.jaldatra.featuremore.module.vibrator

import android.view.View
import com.jaldatra.base.ToastUtils
import com.jaldatra.featuremore.databinding.FeatureMoreVibratorBinding

internal class StartClickListener(
    private val binding: FeatureMoreVibratorBinding,
    private val activity: FeatureMoreVibratorActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val time = binding.vibratorTime.text.toString().toLongOrNull()
        // Blank, non-numeric or out-of-range text parses to null, so only a toast shows.
        if (time == null) {
            ToastUtils.show("请输入震动时长")
            return
        }
        activity.applyVibration(binding, time)
    }
}
