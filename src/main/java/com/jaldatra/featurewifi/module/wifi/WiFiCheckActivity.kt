/*
 * Runs a series of Wi-Fi checks on the connected network and then shows a summary screen. initView
 * leaves with a toast when there is no Wi-Fi; otherwise startCheck shows the check list and starts
 * a spinner, and WifiCheckUtils reports each finished item through a callback. That callback
 * advances the progress bar, marks the item, collects failures in wifiCheckDataList and highlights
 * the next item. After the last index, showResult picks danger or pass styling from the collected
 * failures and from whether the network has changed since the run began.
 */
package com.jaldatra.featurewifi.module.wifi

import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.jaldatra.base.BaseActivity2
import com.jaldatra.base.ToastUtils
import com.jaldatra.featurewifi.R
import com.jaldatra.featurewifi.bean.WiFiBean
import com.jaldatra.featurewifi.databinding.ActivityWiFiCheckBinding
import com.jaldatra.featurewifi.check.CheckItem
import com.jaldatra.featurewifi.wifi.WifiCheckUtils
import com.jaldatra.featurewifi.manager.WifiConnectionManager

class WiFiCheckActivity : BaseActivity2<ActivityWiFiCheckBinding>() {
    override fun createBinding(): ActivityWiFiCheckBinding = ActivityWiFiCheckBinding.inflate(layoutInflater)

    /**
     * Lazy, so the network is captured once on first read and never refreshed; showResult compares
     * it with a fresh lookup to detect a switch during the run.
     */
    val currentWifi: WiFiBean? by lazy {
        WifiConnectionManager.getConnectedWifi()
    }

    val checkUtils: WifiCheckUtils by lazy {
        WifiCheckUtils(this, 0)
    }

    /**
     * Holds only the failed items, so its size is the failure count shown in the result.
     */
    val wifiCheckDataList = mutableListOf<CheckItem>()

    /**
     * The result icon's endless spin, cancelled when the screen is destroyed.
     */
    private var resultAnimator: ObjectAnimator? = null

    /**
     * Swaps the checking layout for the result layout and styles it by outcome; called once, after
     * the callback for the last item.
     */
    private fun showResult(wifiCheckUtils: WifiCheckUtils) {
        binding.resultTopIcon.clearAnimation()
        // Spins the result icon one full turn every 3000 ms, until the screen is destroyed.
        resultAnimator = ObjectAnimator.ofFloat(binding.resultTopIcon, View.ROTATION_Y, 0f, 360f).apply {
            repeatCount = ObjectAnimator.INFINITE
            duration = 3000
            interpolator = LinearInterpolator()
            start()
        }
        binding.checkingLayout.visibility = View.GONE
        binding.resultLayout.visibility = View.VISIBLE
        binding.resultSsidText.text = currentWifi?.ssid
        var hasError = false
        // A changed network takes priority over failures, and in that case no failure count is
        // written to resultDescText.
        if (WifiConnectionManager.getConnectedWifi()?.ssid != currentWifi?.ssid) {
            //判断wifi是否还未切换

            //WIFI has changed
            hasError = true
            binding.resultTitleText.text = getString(R.string.wifi_has_changed_plase_connect)
        } else if (wifiCheckDataList.isNotEmpty()) {
            // Not all tests passed
            hasError = true
            // For example, 2 failed items give the count 2 here, whatever the total number of
            // checks.
            binding.resultDescText.text = String.format(
                getString(R.string.has_not_pass_number_test),
                wifiCheckDataList.size
            )
            binding.resultTitleText.text = getString(R.string.this_wifi_state_is_not_ok)
        }

        if (hasError) {
            binding.resultIcon.setImageResource(R.drawable.danger)
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.danger_color))
            binding.resultHeader.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.danger_color
                )
            )
            binding.resultTitleText.setTextColor(ContextCompat.getColor(this, R.color.danger_color))
            setStatusBarColor(ContextCompat.getColor(this, R.color.danger_color))
            binding.resultButton.setBackgroundResource(R.drawable.drawable_wifi_check_wrong_wifi_bg)
            binding.resultButton.text = getString(R.string.scan_wifi)
        } else {
            // Safe
            binding.resultIcon.setImageResource(R.drawable.wifi_safe_done_ic)
            // Here the total comes from count(), e.g. 8 when all 8 checks passed.
            binding.resultDescText.text = String.format(
                getString(R.string.has_pass_number_test),
                wifiCheckUtils.count()
            )
            binding.resultTitleText.text = getString(R.string.this_wifi_state_is_ok)
            //pass all test
            binding.resultButton.text = getString(R.string.open_online)
        }
        // Both outcomes only differ in the button text; the click just goes back.
        binding.resultButton.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.animView.clearAnimation()
        // The animator repeats forever, so without this cancel it would keep running after the
        // screen is gone.
        resultAnimator?.cancel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Checks are only started when Wi-Fi is connected; otherwise the screen closes at once.
        if (!WifiConnectionManager.isConnectedToWifi()) {
            //应该先连接WiFi
            ToastUtils.show(getString(R.string.wifi_not_connect_plase_connect_first))
            finish()
        } else {
            startCheck()
        }
    }

    private fun startCheck() {
        // Each CheckItem callback adds exactly one step, so progress reaches max on the last
        // item.
        binding.progressBar.max = checkUtils.count()
        val adapter = WifiAdapterWifiCheckRv()
        adapter.items = checkUtils.getDataList()
        binding.wifiList.adapter = adapter
        //start loading animation
        binding.animView.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.rotate
            )
        )
        // The callback passes the item's index, the item and its error flag; items that are not
        // CheckItem are ignored and do not move the progress bar.
        checkUtils.start { index, wifiCheckData, isError ->
            if (wifiCheckData is CheckItem) {
                // The animated setProgress overload exists only from API 24, so older versions set
                // progress directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.progressBar.setProgress(binding.progressBar.progress + 1, true)
                } else {
                    binding.progressBar.progress = binding.progressBar.progress + 1
                }
                if (!isError) {
                    wifiCheckData.stats = 3
                } else {
                    wifiCheckData.stats = 4
                    // Failures are recorded as they arrive, before showResult reads the list.
                    wifiCheckDataList.add(wifiCheckData)
                }
                adapter.notifyItemChanged(index)
                // With 8 items, indexes 0 to 6 highlight the next item and scroll to it; index 7
                // stops the spinner and shows the result.
                if (index < adapter.items.size - 1) {
                    val newIndex = index + 1
                    (adapter.items[newIndex] as CheckItem).stats = 1
                    adapter.notifyItemChanged(newIndex)
                    binding.wifiList.scrollToPosition(newIndex)
                } else {
                    binding.animView.clearAnimation()
                    showResult(checkUtils)
                }
            }
        }
        binding.ssidText.text = currentWifi?.ssid

    }


}
