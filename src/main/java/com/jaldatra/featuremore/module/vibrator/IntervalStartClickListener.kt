package com.jaldatra.featuremore.module.vibrator

import android.os.VibrationEffect
import android.view.View
import com.jaldatra.base.ToastUtils
import com.jaldatra.featuremore.databinding.FeatureMoreVibratorBinding

internal class IntervalStartClickListener(
    private val binding: FeatureMoreVibratorBinding,
    private val activity: FeatureMoreVibratorActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val time = binding.vibratorTime.text.toString().toLongOrNull()
        val intervalTime = binding.vibratorIntervalTime.text.toString().toLongOrNull()
        if (time == null) {
            ToastUtils.show("请输入震动时长")
            return
        }

        // A non-positive duration makes the first segment effectively endless.
        var continuous = time
        if (continuous <= 0) {
            continuous = Long.MAX_VALUE
        }
        val interval = intervalTime ?: 0L
        // Without an interval, fall back to vibrating until stopped
        if (interval == 0L) {
            activity.applyVibration(binding, Long.MAX_VALUE)
        } else {
            // Repeat index 0 loops the two-segment waveform until the stop button cancels it; the
            // interval segment has amplitude 0, so it is a pause. An earlier run's hide message is
            // dropped and none is scheduled, so the button stays visible.
            activity.stopHandler.removeMessages(0)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                activity.vibrator.vibrate(
                    VibrationEffect.createWaveform(
                        longArrayOf(continuous.coerceAtMost(Int.MAX_VALUE.toLong()), interval), intArrayOf(-1, 0), 0
                    )
                )
            } else {
                // The legacy pattern alternates off and on, starting with off.
                activity.vibrator.vibrate(longArrayOf(0, continuous, interval), 0)
            }
        }
        binding.vibratorStopTv.visibility = View.VISIBLE
    }
}
