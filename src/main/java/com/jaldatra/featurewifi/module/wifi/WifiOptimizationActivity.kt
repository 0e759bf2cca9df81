/*
 * Runs a Wi-Fi optimization screen: it shows the connected network's SSID, lists the optimizer's
 * items and starts the optimizer. Each callback whose payload is a CheckItem is handled on the
 * main thread through lifecycleScope. It advances the progress bar, refreshes the finished row,
 * then marks and scrolls to the next row. After the last row, it waits 1500 ms and swaps to a
 * result layout with a random joke and a spinning icon. onDestroy stops that spin and cancels the
 * optimizer.
 */
package com.jaldatra.featurewifi.module.wifi

import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.jaldatra.base.BaseActivity2
import com.jaldatra.featurewifi.R
import com.jaldatra.featurewifi.databinding.ActivityWifiOptimizationBinding
import com.jaldatra.featurewifi.bean.WiFiBean
import com.jaldatra.featurewifi.wifi.WifiCheckUtils
import com.jaldatra.featurewifi.manager.WifiConnectionManager
import com.jaldatra.featurewifi.check.CheckItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WifiOptimizationActivity : BaseActivity2<ActivityWifiOptimizationBinding>() {
    /**
     * Read once on first access; when no network is connected it is null and both SSID views get
     * null text.
     */
    val wifiBean: WiFiBean? by lazy { WifiConnectionManager.getConnectedWifi() }
    val optimizer by lazy { WifiCheckUtils(this, 1) }

    override fun createBinding() = ActivityWifiOptimizationBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.wifiOptimizationSsidTv.text = wifiBean?.ssid
        // The bar holds one step per item, so each CheckItem callback fills one step.
        binding.wifiOptimizationProgress.max = optimizer.optimizationCount()
        val wifiListAdapter = WifiAdapterWifiCheckRv()
        wifiListAdapter.items = optimizer.optimizationList()
        binding.wifiOptimizationRv.adapter = wifiListAdapter
        // code is read as the adapter position of the item just reported. For example, with 5
        // items, code 2 refreshes row 2 and marks row 3, while code 4 is the last row and ends the
        // run.
        optimizer.startOptimization { code: Int, any: Any, _: Boolean ->
            lifecycleScope.launch(Dispatchers.Main) {

                // Callbacks whose payload is not a CheckItem are ignored and do not
                // advance the progress bar.
                if (any is CheckItem) {
                    // If the next item is not a CheckItem, the cast throws and the catch below
                    // swallows it, so that row stays unmarked.
                    try {
                        // The animated setProgress(Int, Boolean) overload exists only from API 24
                        // (N), so older devices set progress without animation.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.wifiOptimizationProgress.setProgress(
                                binding.wifiOptimizationProgress.progress + 1,
                                true
                            )
                        } else {
                            binding.wifiOptimizationProgress.progress =
                                binding.wifiOptimizationProgress.progress + 1
                        }
                        wifiListAdapter.notifyItemChanged(code)
                        if (code < wifiListAdapter.items.size - 1) {
                            // Mark the next item as being optimized
                            (wifiListAdapter.items[code + 1] as CheckItem)
                                .stats = 1
                            wifiListAdapter.notifyItemChanged(code + 1)
                            binding.wifiOptimizationRv.scrollToPosition(code + 1)
                        } else {
                            // The result layout appears 1500 ms after the last row's refresh.
                            withContext(Dispatchers.Default) { delay(1500) }
                            onOptimizationFinished()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }
    }

    private fun onOptimizationFinished() {
        binding.wifiOptimizationAnimView.pauseAnimation()
        binding.wifiOptimizationDoingLayout.visibility = View.GONE
        binding.wifiOptimizationResultLayout.visibility = View.VISIBLE
        binding.wifiOptimizationResultSsidTv.text = wifiBean?.ssid
        val jokes = resources.getStringArray(R.array.joke)
        // random() throws on an empty array; here that lands in the caller's catch, so the result
        // screen stops partway through being filled in.
        binding.wifiOptimizationResultJokeTv.text = jokes.random()

        binding.wifiOptimizationResultIcon.clearAnimation()
        // Turns the icon about its vertical axis from 0 to 360 degrees every 3000 ms at constant
        // speed, with no end.
        resultAnimator = ObjectAnimator.ofFloat(binding.wifiOptimizationResultIcon, View.ROTATION_Y, 0f, 360f).apply {
            repeatCount = ObjectAnimator.INFINITE
            duration = 3000
            interpolator = LinearInterpolator()
        }
        resultAnimator?.start()
    }

    /**
     * The result icon's endless spin; clearAnimation does not stop an animator, so it is cancelled.
     */
    private var resultAnimator: ObjectAnimator? = null

    override fun onDestroy() {
        binding.wifiOptimizationResultIcon.clearAnimation()
        resultAnimator?.cancel()
        optimizer.cancel()
        super.onDestroy()
    }
}
