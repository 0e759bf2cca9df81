package com.jaldatra.featuremore.module.vibrator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import com.jaldatra.base.BaseActivity2
import com.jaldatra.featuremore.databinding.FeatureMoreVibratorBinding

class FeatureMoreVibratorActivity : BaseActivity2<FeatureMoreVibratorBinding>() {

    /**
     * Looked up on first access, because an Activity cannot fetch system services before onCreate,
     * so a field initializer would throw.
     */
    val vibrator: Vibrator by lazy { getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }

    /**
     * Message 0 hides the stop button when a timed vibration should be over. It is ignored once
     * the activity is finishing. Returning false still hands the message to handleMessage.
     */
    internal val stopHandler =
        Handler(Handler.Callback { msg ->
            if (!isFinishing) {
                when (msg.what) {
                    0 -> binding.vibratorStopTv.visibility = View.GONE
                }
            }
            false
        })

    private fun scheduleStopMessage(time: Long) {
        // Clearing first keeps only the newest timer, so an earlier, shorter run cannot hide the
        // button during a later one.
        stopHandler.removeMessages(0)
        stopHandler.sendEmptyMessageDelayed(0, time)
    }

    internal fun applyVibration(binding: FeatureMoreVibratorBinding, continueTime: Long) {
        var time = continueTime
        // A non-positive duration means vibrate until stopped; otherwise hide the stop button when it ends.
        // An earlier run's hide message is dropped either way, so it cannot hide the button of this one.
        stopHandler.removeMessages(0)
        if (time <= 0) {
            time = Long.MAX_VALUE
        } else if (time < Long.MAX_VALUE) {
            scheduleStopMessage(time)
        }
        // Both segments use the default amplitude (-1), so the first segment vibrates for `time`
        // ms. Repeat -1 plays the waveform once. The platform keeps segment durations as ints, so
        // "until stopped" is the longest int.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createWaveform(
                    longArrayOf(
                        time.coerceAtMost(Int.MAX_VALUE.toLong()),
                        0
                    ), intArrayOf(-1, -1), -1
                )
            )
        } else {
            // The legacy pattern starts with an off delay, so it waits 0 ms and then vibrates.
            vibrator.vibrate(longArrayOf(0, time), -1)
        }
        binding.vibratorStopTv.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending hide message so it cannot touch this activity's views after
        // destruction, and stops what is playing, since the stop button leaves with the screen.
        stopHandler.removeMessages(0)
        vibrator.cancel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.back.setOnClickListener {
            onBackPressed()
        }

        binding.vibratorStopTv.setOnClickListener(StopClickListener(binding, this))
        binding.vibratorStart.setOnClickListener(StartClickListener(binding, this))
        binding.vibratorIntervalStart.setOnClickListener(IntervalStartClickListener(binding, this))
    }

    override fun createBinding(): FeatureMoreVibratorBinding {
        return FeatureMoreVibratorBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FeatureMoreVibratorActivity::class.java))
        }
    }
}
