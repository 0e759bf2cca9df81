/*
 * Binds a list of WiFiBean entries to RecyclerView rows. Callers fill the public wifiList and set
 * the two callbacks. onBindViewHolder then picks each row's label, status text and icon from the
 * entry's saved configuration, security type and signal level, and sends row taps and menu-icon
 * taps to separate callbacks.
 */
package com.jaldatra.featurewifi.module.wifi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.featurewifi.R
import com.jaldatra.featurewifi.bean.WiFiBean
import com.jaldatra.featurewifi.binding.ItemHomeFreeWifiBinding
import com.jaldatra.featurewifi.manager.WifiConnectionManager

class WifiListAdapter : RecyclerView.Adapter<WifiListAdapter.WifiViewHolder>() {
    /**
     * Filled by callers and only read here, so after any change callers must notify the adapter
     * before rows refresh.
     */
    val wifiList = mutableListOf<WiFiBean>()
    /**
     * Receives the row's entry when the whole row is tapped; while null, taps do nothing.
     */
    var onItemClickListener: ((WiFiBean) -> Unit)? = null
    var onItemActionListener: ((WiFiBean) -> Unit)? = null

    override fun onBindViewHolder(holder: WifiViewHolder, position: Int) {
        val wiFiBean: WiFiBean = wifiList[position]
        holder.binding.ssidTv.text =
            if (wiFiBean.ssid.isNullOrEmpty()) "<空>" else wiFiBean.ssid
        // Saved entries and open ones (securityType 0) get status text and an unlocked icon, and
        // all others get a lock icon. A saved entry whose BSSID equals the connected network's
        // shows linked now, other saved ones show saved, and unsaved open ones show free.
        if (wiFiBean.configuration != null || wiFiBean.securityType == 0) {
            holder.binding.descTv.apply {
                if (wiFiBean.configuration != null) {
                    if (wiFiBean.bssid == WifiConnectionManager.getConnectedWifi()?.bssid) {
                        text = context.getString(R.string.i_linked_now)
                    } else {
                        text = context.getString(R.string.i_linked_and_saved)
                    }
                }else {
                    text = context.getString(R.string.free_link)
                }
            }
            // A level below 55 picks the weak icon variant, e.g. 40 gives the weak icon and 70 the
            // normal one.
            if (wiFiBean.signalLevel < 55) {
                holder.binding.iconIv.setImageResource(R.drawable.weak_signal_ic)
            }else
                holder.binding.iconIv.setImageResource(R.drawable.free_wifi_ic)
        } else {
            if (wiFiBean.signalLevel < 55) {
                holder.binding.iconIv.setImageResource(R.drawable.weak_wifi_lock_ic)
            } else
                holder.binding.iconIv.setImageResource(R.drawable.wifi_lock_ic)
            holder.binding.descTv.text = holder.binding.descTv.context.getString(R.string.use_password_link)
        }

        holder.binding.root.setOnClickListener {
            onItemClickListener?.invoke(wifiList[position])
        }
        holder.binding.menuIv.setOnClickListener {
            onItemActionListener?.invoke(wifiList[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WifiViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        return WifiViewHolder(
            ItemHomeFreeWifiBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return wifiList.size
    }

    inner class WifiViewHolder(val binding: ItemHomeFreeWifiBinding) :
        RecyclerView.ViewHolder(binding.root)
}
