/*
 * Runs a download speed test and shows it on a gauge. startSpeedTest resets the counters, starts a
 * main-looper Handler loop that samples device-wide traffic once a second, and starts a
 * SpeedTestTask on the IO dispatcher to generate traffic. Each sample goes through showSpeed,
 * which tracks the peak and maps bytes per sample to gauge progress. When onFinish arrives,
 * sampling stops, the gauge shows the sample average, and the result panel shows the formatted
 * peak with a random joke.
 */
package com.jaldatra.featurewifi.module.wifi

import android.net.TrafficStats
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jaldatra.base.BaseActivity2
import com.jaldatra.base.ToastUtils
import com.jaldatra.featurewifi.R
import com.jaldatra.featurewifi.databinding.ActivityWifiSpeedTestBinding
import com.jaldatra.featurewifi.manager.WifiConnectionManager
import com.jaldatra.featurewifi.module.speed.view.SpeedFormatter
import com.jaldatra.featurewifi.tool.speedtest.SpeedTestListener
import com.jaldatra.featurewifi.tool.speedtest.SpeedTestTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WifiSpeedTestActivity : BaseActivity2<ActivityWifiSpeedTestBinding>() {
    /**
     * Largest per-sample delta since the last reset; only showSpeed raises it and startSpeedTest
     * clears it.
     */
    var maxSpeed = 0L
        private set
    /**
     * Last computed delta, returned again by the first readSpeedDelta call after a reset, when it
     * is 0.
     */
    private var speedDelta = 0L
    /**
     * Built on the first start only, while still null, and reused by later runs.
     */
    var speedTest: SpeedTestTask? = null
    var currentUrlIndex = 0
        private set
    val testUrls = arrayListOf(
        "http://down.360safe.com/yunpan/360yunpan_android_6.3.16_1003.apk",
        "http://down.360safe.com/yunpan/360yunpan_android_6.3.16_1003.apk",
        "http://down.360safe.com/yunpan/360yunpan_android_6.3.16_1003.apk",
        "http://down.360safe.com/yunpan/360yunpan_android_6.3.16_1003.apk",
        "http://down.360safe.com/yunpan/360yunpan_android_6.3.16_1003.apk")
    /**
     * One entry per sample of the current run; cleared on reset and averaged in onFinish.
     */
    val speedSamples = arrayListOf<Long>()
    /**
     * Each message takes a sample, shows it and schedules the next one second later. The loop runs
     * until message 0 is removed in onFinish or onDestroy, or the activity is finishing.
     */
    val speedSampleHandler: Handler = Handler(Looper.getMainLooper()){
        if (!isFinishing) {
            val delta = readSpeedDelta()
            speedSamples.add(delta)
            showSpeed(delta)
            speedSampleHandler.sendEmptyMessageDelayed(0, 1000L)
        }
        false
    }

    private fun showSpeed(speed: Long) {
        if (speed > maxSpeed) maxSpeed = speed
        binding.wifiSpeedTopProgressView.setSpeed(speed)
        binding.wifiSpeedTopProgressView.setProgress(speedToProgress(speed))
    }

    // Bytes received and sent since the previous sample
    fun readSpeedDelta(): Long {
        // Counts all device traffic in both directions, not only the test's. While
        // lastTrafficBytes is -1, the call only records a baseline; e.g. totals of 5,000,000 and
        // then 5,300,000 give 300,000.
        val totalBytes = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()
        if (lastTrafficBytes == -1L) {
            lastTrafficBytes = totalBytes
            return speedDelta
        }
        speedDelta = totalBytes - lastTrafficBytes
        lastTrafficBytes = totalBytes
        return speedDelta
    }

    /**
     * clearData false keeps the previous peak, samples and baseline. The default resets them and
     * the gauge, and sampling starts at once with a zero-delay message.
     */
    fun startSpeedTest(clearData: Boolean = true) {
        if(clearData) {
            lastTrafficBytes = -1L
            speedDelta = 0L
            maxSpeed = 0L
            binding.wifiSpeedTopProgressView.setSpeed(0f)
            binding.wifiSpeedTopProgressView.setProgress(0)
            speedSamples.clear()
        }
        speedSampleHandler.sendEmptyMessageDelayed(0, 0)
        // The task is built and started off the main thread; onFinish moves back to Main before it
        // touches views.
        lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.IO) {
                if (speedTest == null) {
                    speedTest = SpeedTestTask.SpeedTestBuilder()
                        .host("182.61.200.6")
                        .url(testUrls[currentUrlIndex])
                        .threadCount(6)
                        .timeout(10000)
                        .logger { }
                        .listener(object : SpeedTestListener {
                            override fun onStart() {

                            }

                            override fun onProgress(totalBytesRcv: Long, elapsedTime: Long) {
                            }

                            override fun onFinish(totalBytesRcv: Long, elapsedTime: Long) {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    // With no samples this falls back to two thirds of the peak,
                                    // e.g. 900,000 gives 600,000. Otherwise it takes the integer
                                    // mean, e.g. 100,000, 200,000 and 300,001 give 200,000.
                                    var finalSpeed = maxSpeed.div(3).times(2)
                                    if(speedSamples.size > 0) {
                                        finalSpeed = (speedSamples.sum() / speedSamples.size)
                                    }
                                    showSpeed(finalSpeed)
                                    speedSampleHandler.removeMessages(0)
                                    binding.wifiSpeedTopProgressView.visibility = View.GONE
                                    binding.wifiSpeedTopBgView.visibility = View.GONE
                                    binding.wifiSpeedResult.visibility= View.VISIBLE
                                    //速度值
                                    val peakSpeed = SpeedFormatter.format(maxSpeed)
                                    // The result panel shows the peak, while the gauge was just
                                    // set to the average.
                                    binding.wifiSpeedResultTv.text = peakSpeed.value
                                    binding.wifiSpeedResultUnitTv.text = peakSpeed.unit
                                    updateJokeText()
                                }
                            }
                        })
                        .build()

                }
                speedTest?.start()

            }
        }
    }

    /**
     * done picks the finished title or the initial one; each call shows a random entry of the joke
     * array.
     */
    private fun updateJokeText(done: Boolean = true) {
        binding.wifiSpeedJokeTitleTv.text = getString(if (done) R.string.test_over_say_a_joke_again else R.string.say_a_joke)
        val jokes = resources.getStringArray(R.array.joke)
        binding.wifiSpeedJokeTv.text= jokes.random()
    }

    override fun createBinding() = ActivityWifiSpeedTestBinding.inflate(layoutInflater)

    override fun onDestroy() {
        // Removes pending samples so the loop stops once the activity is destroyed.
        speedSampleHandler.removeMessages(0)
        super.onDestroy()
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Without a network the activity closes before any sampling or test starts.
        if (!WifiConnectionManager.isNetworkAvailable()) {
            ToastUtils.show(getString(R.string.network_error_plase_check))
            finish()
            return
        }
        binding.wifiSpeedBack.setOnClickListener {
            onBackPressed()
        }
        // Falls back to the last known network when none is connected; with neither, a generic
        // testing title is shown.
        val connectedWifi = WifiConnectionManager.getConnectedWifi() ?: WifiConnectionManager.getLastWifi()
        if (connectedWifi == null) {
            binding.wifiSpeedTitle.text = getString(R.string.network_testing)
        }else {
            binding.wifiSpeedTitle.text = connectedWifi.ssid
        }
        startSpeedTest()

        binding.wifiSpeedJokeTv.text= resources.getStringArray(R.array.joke).random()

        // Shows the gauge views that onFinish hid, then reruns the test with a full reset.
        binding.wifiSpeedTestAgain.setOnClickListener {
            binding.wifiSpeedTopProgressView.visibility = View.VISIBLE
            binding.wifiSpeedTopBgView.visibility = View.VISIBLE
            binding.wifiSpeedResult.visibility= View.GONE
            startSpeedTest()
        }

    }

    // Maps a byte count per sample to the gauge's progress value
    private fun speedToProgress(speed: Long): Int {
        // Below 1024 gives 0. Up to 1,024,000 bytes, each 40,960-byte band adds 5, e.g. 100,000
        // falls in 81,920..122,879 and gives 15. The bands reach 125, and 1,024,000..1,048,575
        // gives 130. From 1 MiB to 5 MiB the bands are 419,430.4 bytes wide, so 2,000,000 gives
        // 145. Bands are 1 MiB wide up to 10 MiB, and 10,485,760 or more gives 210.
        if (speed < 1024L) {
            return 0
        }
        return if (1024L <= speed && speed <= 40959L) {
            5
        } else if (speed < 81920 && speed >= 40960) {
            10
        } else if (speed < 122880 && speed >= 81920) {
            15
        } else if (speed < 163840 && speed >= 122880) {
            20
        } else if (speed < 204800 && speed >= 163840) {
            25
        } else if (speed < 245760 && speed >= 204800) {
            30
        } else if (speed < 286720 && speed >= 245760) {
            35
        } else if (speed < 327680 && speed >= 286720) {
            40
        } else if (speed < 368640 && speed >= 327680) {
            45
        } else if (speed < 409600 && speed >= 368640) {
            50
        } else if (speed < 450560 && speed >= 409600) {
            55
        } else if (speed < 491520 && speed >= 450560) {
            60
        } else if (speed < 532480 && speed >= 491520) {
            65
        } else if (speed < 573440 && speed >= 532480) {
            70
        } else if (speed < 614400 && speed >= 573440) {
            75
        } else if (speed < 655360 && speed >= 614400) {
            80
        } else if (speed < 696320 && speed >= 655360) {
            85
        } else if (speed < 737280 && speed >= 696320) {
            90
        } else if (speed < 778240 && speed >= 737280) {
            95
        } else if (speed < 819200 && speed >= 778240) {
            100
        } else if (speed < 860160 && speed >= 819200) {
            105
        } else if (speed < 901120 && speed >= 860160) {
            110
        } else if (speed < 942080 && speed >= 901120) {
            115
        } else if (speed < 983040 && speed >= 942080) {
            120
        } else if (speed < 1024000 && speed >= 983040) {
            125
        } else if (speed < 1048576 && speed >= 1024000) {
            130
        } else if (speed < 1468006.4 && speed >= 1048576) {
            135
        } else if (speed < 1887436.8 && speed >= 1468006.4) {
            140
        } else if (speed < 2306867.2 && speed >= 1887436.8) {
            145
        } else if (speed < 2726297.6 && speed >= 2306867.2) {
            150
        } else if (speed < 3145728 && speed >= 2726297.6) {
            155
        } else if (speed < 3565158.4 && speed >= 3145728) {
            160
        } else if (speed < 3984588.8 && speed >= 3565158.4) {
            165
        } else if (speed < 4404019.2 && speed >= 3984588.8) {
            170
        } else if (speed < 4823449.6 && speed >= 4404019.2) {
            175
        } else if (speed < 5242880 && speed >= 4823449.6) {
            180
        } else if (speed < 6291456 && speed >= 5242880) {
            185
        } else if (speed < 7340032 && speed >= 6291456) {
            190
        } else if (speed < 8388608 && speed >= 7340032) {
            195
        } else if (speed < 9437184 && speed >= 8388608) {
            200
        } else if (speed < 10485760 && speed >= 9437184) {
            205
        } else {
            210
        }
    }

    /**
     * -1 means no baseline yet; a resetting startSpeedTest sets it back, so a run's first sample
     * only records the baseline.
     */
    private var lastTrafficBytes = -1L
}
