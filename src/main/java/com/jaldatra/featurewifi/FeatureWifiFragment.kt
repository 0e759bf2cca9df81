/*
 * Shows nearby Wi-Fi networks in two lists and lets the user connect to one, scan again, switch
 * Wi-Fi on, and open the optimization, speed test and check screens. initLogic sets up both list
 * adapters, wires the buttons and registers the connection manager's receiver. After that, events
 * arriving in onEvent drive the screen: scan results, Wi-Fi state, network changes and permission
 * results. startScan asks the manager for a scan and schedules the next one through the
 * main-thread handler, while refreshScanResult rebuilds both lists from the manager's current
 * results. Three timestamps gate repeated work, and needsRefresh carries a pending rescan from a
 * settings detour to onResume.
 */
package com.jaldatra.featurewifi

import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldatra.base.BaseFragment
import com.jaldatra.base.ToastUtils
import com.jaldatra.base.event.EventMessage
import com.jaldatra.base.logging.AppLogger
import com.jaldatra.featurewifi.bean.WiFiBean
import com.jaldatra.featurewifi.navigation.dialog.PasswordDialogNavigator
import com.jaldatra.featurewifi.manager.WifiConnectionManager
import com.jaldatra.featurewifi.binding.FeatureWifiFragmentBinding
import com.jaldatra.featurewifi.module.wifi.WifiAdapterHomeWifiRv
import com.jaldatra.featurewifi.util.ScanThrottle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment itself is the (WiFiBean) -> Unit row click listener of both adapters, so invoke
 * below handles a tapped network.
 */
class FeatureWifiFragment : BaseFragment<FeatureWifiFragmentBinding>("wifi_home"), (WiFiBean) -> Unit {


    
    /**
     * Time of the last accepted open-Wi-Fi tap, for the button's 10 s gap.
     */
    var lastOperationTime = 0L
    /**
     * Time of the last scan request that reached triggerScan. startScan skips unforced requests
     * within 10 000 ms of it; starting at 0 lets the first request pass.
     */
    var lastRequestTime = 0L
    /**
     * Time of the last accepted list rebuild, checked by refreshScanResult against its 5000 ms
     * gap.
     */
    private var lastScanTime = 0L

    /**
     * Holds open networks plus secured ones that already have a saved configuration. Built lazily
     * on first use in initLogic, with the same row and action handlers as otherAdapter.
     */
    private val wifiAdapter by lazy { WifiAdapterHomeWifiRv()
        .apply {
            this.itemClickListener = this@FeatureWifiFragment
            this.actionClickListener = wifiClickCallback
        }}
    /**
     * Holds secured networks without a saved configuration, so tapping one of its rows leads to
     * the password dialog in invoke.
     */
    private val otherAdapter by lazy { WifiAdapterHomeWifiRv()
        .apply {
            this.itemClickListener = this@FeatureWifiFragment
            this.actionClickListener = wifiClickCallback
        }}
    

    /**
     * An action click on a row opens that network's detail screen; nothing happens while
     * baseActivity is null.
     */
    val wifiClickCallback: (WiFiBean) -> Unit = { wiFiBean ->
        baseActivity?.startWifiDetail(wiFiBean)
    }

    /**
     * attachToRoot is false, so adding the view to container is left to the fragment system.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FeatureWifiFragmentBinding.inflate(inflater, container, false)

    /**
     * Chooses between the password dialog, a direct connect, and a connect after confirmation,
     * depending on whether the network is encrypted, whether it has a saved configuration, and
     * whether Wi-Fi is already connected.
     */
    override fun invoke(wiFiBean: WiFiBean) {
        // This is the same shared limit that startScan and the network-changed event check; while
        // it holds, a tap only shows a toast.
        if(ScanThrottle.isRateLimited()){
            ToastUtils.show(getString(R.string.please_try_again_later))
            return
        }
        // An encrypted network with no saved configuration needs a password. verifyPassword's
        // result picks the toast, and the dialog opens only while the view exists.
        if (wiFiBean.isEncrypted && wiFiBean.configuration == null) {
            if (binding != null) {
                PasswordDialogNavigator.showPasswordDialog(baseActivity!!, binding!!.root, wiFiBean) { bean, password ->
                    if (WifiConnectionManager.verifyPassword(bean, password)) {
                        ToastUtils.show(getString(R.string.link_wifi_now))
                    } else {
                        ToastUtils.show(getString(R.string.error_passord))
                    }
                }
            }
        } else {
            // Wrapped in a lambda so the same steps can run at once or from the confirm button. A
            // saved configuration connects by its networkId, otherwise by the bean itself. The
            // toast follows the request, not its outcome.
            val connect = {
                val savedNetwork = wiFiBean.configuration
                if (savedNetwork != null) {
                    WifiConnectionManager.connectNetwork(savedNetwork.networkId, wiFiBean)
                } else {
                    WifiConnectionManager.connect(wiFiBean)
                }
                ToastUtils.show(getString(R.string.link_wifi_now))
            }
            // If Wi-Fi is already connected, switching waits for confirmation. The dialog has no
            // negative button, so dismissing it leaves the current connection as is.
            if (WifiConnectionManager.isConnectedToWifi()) {
                AlertDialog.Builder(baseActivity!!)
                    .setTitle(wiFiBean.ssid)
                    .setMessage(getString(R.string.has_connect_a_wifi_confirm_connect_other))
                    .setPositiveButton(getString(R.string.confirm)) { _, _ ->
                        connect()
                    }
                    .show()
            } else {
                connect()
            }
        }
    }

    /**
     * The receiver registered here is unregistered in onDestroyView.
     */
    override fun initLogic(){
        WifiConnectionManager.registerReceiver()

        binding?.run {
            freeWifiRv.run {
                adapter = wifiAdapter
                isNestedScrollingEnabled = true
                layoutManager = LinearLayoutManager(this@FeatureWifiFragment.context)
            }
            passwordWifiRv.run {
                adapter = otherAdapter
                isNestedScrollingEnabled = true
                layoutManager = LinearLayoutManager(this@FeatureWifiFragment.context)
            }
            // The location prompt runs an unforced scan, which still passes through the location
            // check and the 10 s gap in startScan.
            openLocationTv.setOnClickListener {
                startScan()
            }
            openWifiTv.setOnClickListener {
                // For example, a tap at 0 s is accepted, one at 4 s is rejected and one at 10 s is
                // accepted. The time is stored only for accepted taps, so rejected taps don't
                // extend the wait.
                if (Math.abs(System.currentTimeMillis() - lastOperationTime) < 10_000) {
                    ToastUtils.show("操作频繁，请10s后再稍后再试")
                    return@setOnClickListener
                }
                lastOperationTime = System.currentTimeMillis()
                // enableWifi runs on the IO dispatcher and its Boolean comes back to the main
                // thread. On false, the dialog offers the app settings page and sets needsRefresh
                // so onResume rescans when the user returns.
                lifecycleScope.launch {
                    val result = withContext(Dispatchers.IO) {
                        WifiConnectionManager.enableWifi(true)
                    }
                    withContext(Dispatchers.Main) {
                        if (!result) {
                            AlertDialog.Builder(baseActivity!!)
                                .setMessage("开启WiFi失败，请检查WiFi启动权限")
                                .setNegativeButton(getString(R.string.cancel), null)
                                .setPositiveButton(R.string.to_set) { _, _ ->
                                    baseActivity!!.openAppSettings()
                                    ToastUtils.show(getString(R.string.setting_wifi_permission_help))
                                    needsRefresh = true
                                }
                                .show()
                        }
                    }
                }
            }
            optimizationLayout.setOnClickListener {
                baseActivity?.startWifiOptimizationActivity()
            }
            // The speed test needs any available network, while the check screen below needs a
            // Wi-Fi connection.
            speedTestLayout.setOnClickListener {
                if (WifiConnectionManager.isNetworkAvailable()) {
                    baseActivity?.startWifiSpeedTestActivity()
                } else {
                    ToastUtils.show(getString(R.string.network_error_plase_check))
                }
            }
            testLayout.setOnClickListener {
                if(WifiConnectionManager.isConnectedToWifi()) {
                    baseActivity?.startWiFiCheckActivity()
                } else {
                    ToastUtils.show(getString(R.string.wifi_not_connect_plase_connect_first))
                }
            }
            // The spinner is closed at once, and isForce bypasses the 10 s request gap. The rate
            // limit and location check in startScan still apply.
            wifiRefreshLayout.setOnRefreshListener {
                wifiRefreshLayout.finishRefresh()
                startScan(isForce = true)
            }
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        WifiConnectionManager.unregisterReceiver()
        // Ends the repeating scan; a new view starts it again from the sticky network-state
        // broadcast that its receiver gets.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * needsRefresh is set only when the user is sent to a settings page. On return it triggers one
     * forced scan without the animation and refreshes the location and Wi-Fi hints. The flag is
     * cleared first so a later resume doesn't repeat this.
     */
    override fun onResume() {
        super.onResume()
        if(needsRefresh){
            needsRefresh = false
            startScan(true, isForce = true)
            updateLocationState()
        }
    }
    
    
    /**
     * Reached through the BASE_EVENT_PERMISSION_RESULT event. With location on, it scans.
     * Otherwise it looks for the first denied result and, when a rationale should be shown, offers
     * the settings page. The loop stops at the first denial whether or not a dialog appears, and
     * the location hint is updated in every case.
     */
    private fun handlePermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            if (activity != null) {
                if (WifiConnectionManager.isLocationEnabled(requireActivity())) {
                    startScan()
                } else {
                    if (grantResults.isNotEmpty()) {
                        for (index in grantResults.indices) {
                            if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                                if (WifiConnectionManager.shouldShowRationale(baseActivity!!)) {
                                    AlertDialog.Builder(baseActivity!!)
                                    .setMessage(R.string.must_open_location)
                                    .setNegativeButton(getString(R.string.cancel), null)
                                    .setPositiveButton(R.string.to_set) { _, _ ->
                                        baseActivity!!.openAppSettings()
                                        needsRefresh = true
                                        ToastUtils.show(getString(R.string.setting_permission_help))
                                    }
                                    .show()
                                }
                                break
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

        updateLocationState()
    }

    /**
     * Sorts scan results into two lists and then, on the main thread, scrolls to the top, replaces
     * both adapters' contents and toggles the headers. If building fails partway, whatever was
     * collected before the failure is still shown.
     */
    private fun refreshScanResult() {
        // Refreshes less than 5000 ms after the last one are dropped, including those from the
        // wifi_scan_results and wifi_network_changed events. Math.abs also treats a clock moved backwards as recent.
        if (Math.abs(System.currentTimeMillis() - lastScanTime) < 5000) return
        lastScanTime = System.currentTimeMillis()

        AppLogger.info("refreshScanResult")
        lifecycleScope.launch {
            val freeWifis = mutableListOf<WiFiBean>()
            val passwordWifis = mutableListOf<WiFiBean>()
            try {
                for (wifiBean in WifiConnectionManager.getScanResults()) {
                    // Security type 0 (open) always goes to the first list. Any other goes there only
                    // when a saved configuration is found, and that configuration is attached so a
                    // later click can connect by networkId.
                    if (wifiBean.securityType != 0) {
                        val savedConfig = WifiConnectionManager.findConfiguration(wifiBean)
                        if (savedConfig != null) {
                            wifiBean.configuration = savedConfig
                            freeWifis.add(wifiBean)
                        } else {
                            passwordWifis.add(wifiBean)
                        }
                    } else {
                        freeWifis.add(wifiBean)
                    }
                }

                // sort() uses WiFiBean's own compareTo, so both lists follow the same ordering
                // rule.
                freeWifis.sort()
                passwordWifis.sort()
            } catch (e: Exception) {

            }
            withContext(Dispatchers.Main) {
                try {
                    // Scrolls back to the top so the refreshed lists are seen from their first
                    // rows.
                    binding?.wifiListScroll?.scrollTo(0, 0)
                } catch (e: Exception) {

                }
                try {
                    // Contents are replaced in place and each list is fully redrawn with
                    // notifyDataSetChanged.
                    wifiAdapter.wifis.clear()
                    wifiAdapter.wifis.addAll(freeWifis)
                    wifiAdapter.notifyDataSetChanged()

                    otherAdapter.wifis.clear()
                    otherAdapter.wifis.addAll(passwordWifis)
                    otherAdapter.notifyDataSetChanged()
                } catch (e: Exception) {

                }
                try {
                    // An empty first list shows the no-free layout and hides its title. The
                    // password list's title is shown only when that list has entries.
                    if (freeWifis.isEmpty()) {
                        binding?.noFreeWifiLayout?.visibility = View.VISIBLE
                        binding?.wifiListTitleTv?.visibility = View.GONE
                    } else {
                        binding?.noFreeWifiLayout?.visibility = View.GONE
                        binding?.wifiListTitleTv?.visibility = View.VISIBLE
                    }

                    if (passwordWifis.isEmpty()) {
                        binding?.passwordWifiListTitleTv?.visibility = View.GONE
                    } else {
                        binding?.passwordWifiListTitleTv?.visibility = View.VISIBLE
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // true means Wi-Fi is on, so the disabled hint is hidden
    private fun setWifiDisabledViewVisible(visible: Boolean) {
        binding?.wifiDisableLayout?.visibility = if (visible) View.GONE else View.VISIBLE
    }

    // Message 1 starts a new scan, any other message hides the scan animation
    val handler = Handler(Looper.getMainLooper(), object : Handler.Callback {
        // Every call to startScan re-arms message 1 for 10 s later. By then the 10 s gap has
        // passed, so the scan runs again and re-arms itself: a repeating scan about every 10 s
        // while the activity is not finishing and the view is up (onDestroyView clears it).
        override fun handleMessage(msg: Message): Boolean {
            // Delayed messages do nothing once the activity is gone or finishing, so a late timer
            // can't scan or touch views for a closing screen.
            baseActivity?.let { activity ->
                if(!activity.isFinishing) {
                    try {
                        when (msg.what) {
                            1 -> {
                                startScan()
                            }
                            else -> {
                                hideLoadingAnimation()
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            }
            // Returning false lets the Handler's own handleMessage run as well; for a plain
            // Handler that does nothing.
            return false
        }
    })
    
    /**
     * Hides the animation one second after the call. It is called both from scan results and from
     * message 2, so hiding twice is harmless. For example, a scan started at 0 s with results at 2
     * s hides at 3 s; with no results, message 2 at 5 s hides it at 6 s.
     */
    private fun hideLoadingAnimation() {
        binding?.scanAnimationView?.let{
            it.postDelayed({
                try {
                    it.pauseAnimation()
                    it.visibility = View.GONE
                } catch (e: Exception) {

                }
            }, 1000)
        }
    }
    
    /**
     * Runs through the rate limit, the manager's location check and then the 10 s gap. noAnim
     * skips the animation and isForce skips the gap. For example, a request at 0 s means an
     * unforced call at 7 s is dropped, and message 1 at 10 s passes.
     */
    private fun startScan(noAnim: Boolean = false, isForce: Boolean = false){
        if (ScanThrottle.isRateLimited()) return
        baseActivity?.let { activity ->
            WifiConnectionManager.withLocationCheck(activity){
                if (isForce || Math.abs(lastRequestTime - System.currentTimeMillis()) >= 10_000) {
                    WifiConnectionManager.triggerScan(activity)
                    lastRequestTime = System.currentTimeMillis()
                    if (!noAnim) {
                        binding?.scanAnimationView?.let {
                            // An animation already on screen is left running, so overlapping scans
                            // don't restart it.
                            if (it.visibility != View.VISIBLE) {
                                it.progress = 0f
                                it.visibility = View.VISIBLE
                                it.playAnimation()
                                // Removing the pending message before sending keeps at most one
                                // message of each kind queued. Without this, repeated calls would
                                // stack several hide timers or several repeating scan loops.
                                handler.removeMessages(2)
                                handler.sendEmptyMessageDelayed(2, 5000)
                            }
                        }
                    }
                    handler.removeMessages(1)
                    handler.sendEmptyMessageDelayed(1, 10000)
                }
            }
        }
    }
    
    /**
     * Set when the user is sent to app settings from the Wi-Fi or permission dialogs; read and
     * cleared in onResume.
     */
    var needsRefresh = false
    
    override fun onEvent(event: EventMessage) {
        super.onEvent(event)
        when(event.type){
            "BASE_EVENT_PERMISSION_RESULT" -> {
                try {
                    // The list must hold requestCode, permissions and grantResults in that order.
                    // A wrong type makes the cast throw, and the catch logs it.
                    if (event.listAny != null && event.listAny?.size!! >= 3) {
                        handlePermissionResult(
                            event.listAny?.get(0) as Int,
                            event.listAny?.get(1) as Array<out String>,
                            event.listAny?.get(2) as IntArray
                        )
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            "wifi_scan_results" -> {
                // Rebuilds the lists, then hides the animation about 1 s later. The 5000 ms gap in
                // refreshScanResult can drop the rebuild, but the animation still hides.
                refreshScanResult()
                hideLoadingAnimation()
            }
            "wifi_state_changed" -> {
                // The type check comes before the cast so other payloads are ignored. Only the
                // fully disabled and enabled states change the hint; the states in between leave
                // it as it is.
                if(event.firstAny() is Int){
                    when(event.firstAny() as Int){
                        WifiManager.WIFI_STATE_DISABLED -> {
                            setWifiDisabledViewVisible(false)
                        }
                        WifiManager.WIFI_STATE_ENABLED -> {
                            setWifiDisabledViewVisible(true)
                        }
                    }
                }
            }
            "wifi_network_changed" -> {
                // Skipped entirely while rate-limited. Otherwise it updates the hints, rebuilds
                // from the current results (subject to the 5 s gap) and requests a scan (subject
                // to the 10 s gap).
                if (!ScanThrottle.isRateLimited()) {
                    updateLocationState()
                    refreshScanResult()
                    startScan()
                }
            }
        }
    }
    
    /**
     * With location off, it shows the location hint and leaves the Wi-Fi hint unchanged. With
     * location on, it hides the location hint and sets the Wi-Fi hint from isWifiEnabled. A null
     * baseActivity throws inside the try, so nothing changes.
     */
    private fun updateLocationState() {
        try {
            if (WifiConnectionManager.isLocationEnabled(baseActivity!!)) {
                binding?.noLocationLayout?.visibility = View.GONE
                if (WifiConnectionManager.isWifiEnabled()) {
                    setWifiDisabledViewVisible(true)
                    WifiConnectionManager.isConnectedToWifi()
                } else {
                    setWifiDisabledViewVisible(false)
                }
            } else {
                binding?.noLocationLayout?.visibility = View.VISIBLE
            }
        }catch (e: Exception){

        }
    }

}
