/*
 * Lists the local devices passed under the "device" extra. initView finishes at once when the list
 * is missing or empty. Otherwise it binds the lazily created adapter and hands the list to
 * showDevices, which sorts it, replaces the adapter's contents and shows the count. The three
 * Wi-Fi events reach onEvent but change nothing here.
 */
package com.jaldatra.featurewifi.module.wifi

import android.os.Bundle
import com.jaldatra.base.BaseActivity2
import com.jaldatra.base.event.EventMessage
import com.jaldatra.featurewifi.bean.LocalWifiConnectDeviceBean
import com.jaldatra.featurewifi.binding.LocalDeviceBinding

class WifiLocalDeviceActivity : BaseActivity2<LocalDeviceBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        val arrayListExtra = intent.getParcelableArrayListExtra<LocalWifiConnectDeviceBean>("device")
        if (arrayListExtra.isNullOrEmpty()) {
            finish()
            return
        }
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        // Reading adapter here creates it on first use, tied to this activity.
        binding.deviceList.adapter = adapter
        showDevices(arrayListExtra)
    }

    override fun onEvent(event: EventMessage) {
        when (event.type) {

            "wifi_scan_results" -> {

            }
            "wifi_state_changed" -> {

            }
            "wifi_network_changed" -> {
            }

        }
    }

    override fun createBinding() = LocalDeviceBinding.inflate(layoutInflater)
    val adapter: WifiAdapterLocalDevice by lazy {
        WifiAdapterLocalDevice(this)
    }

    fun showDevices(arrayList: ArrayList<LocalWifiConnectDeviceBean>) {
        try {
            // Sorts the passed list in place by the bean's compareTo. An exception at any step is
            // swallowed, and the steps after it are skipped.
            arrayList.sort()
            adapter.devices.clear()
            adapter.devices.addAll(arrayList)
            adapter.notifyDataSetChanged()
            binding.deviceNumberText.text = arrayList.size.toString()
        } catch (e: Exception) {

        }
    }
}
