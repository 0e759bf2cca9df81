/*
 * Shows a list of WiFiBean entries as RecyclerView rows, each with an SSID, a status line and a
 * signal icon, and passes taps on the row or its menu icon to two optional callbacks. Callers fill
 * wifis directly, and rows look entries up by position. Saved or open networks get one set of text
 * and icons; all others get a lock set.
 */
package com.jaldatra.featurewifi.module.wifi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.featurewifi.R
import com.jaldatra.featurewifi.bean.WiFiBean
import com.jaldatra.featurewifi.manager.WifiConnectionManager
import com.jaldatra.featurewifi.binding.ItemHomeFreeWifiBinding

class WifiAdapterHomeWifiRv :
    RecyclerView.Adapter<WifiAdapterHomeWifiRv.ViewHolder>() {

    var itemClickListener: ((WiFiBean) -> Unit)? = null
    var actionClickListener: ((WiFiBean) -> Unit)? = null
    val wifis: MutableList<WiFiBean> = mutableListOf()

    inner class ViewHolder(val binding: ItemHomeFreeWifiBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val wifi = wifis[position]
        holder.binding.ssidTv.text = if (wifi.ssid.isNullOrEmpty()) "<空>" else wifi.ssid
        // A network with a configuration, or with securityType 0, takes the first branch; any
        // other network takes the password branch.
        when {
            //saved
            wifi.configuration != null || wifi.securityType == 0 -> {
                //desc
                holder.binding.descTv.apply {
                    text = if (wifi.configuration != null) {
                        // The match is by bssid, so a saved network seen through another access
                        // point shows as saved, not connected.
                        if (wifi.bssid == WifiConnectionManager.getConnectedWifi()?.bssid) context.getString(R.string.i_linked_now)
                        else context.getString(R.string.i_linked_and_saved)
                    } else {
                        context.getString(R.string.free_link)
                    }
                }
                //icon
                if (wifi.signalLevel < 55)
                    // A signalLevel below 55 picks the weak icon: 54 is weak, 55 is not. The
                    // password branch uses the same threshold.
                    holder.binding.iconIv.setImageResource(R.drawable.weak_signal_ic)
                else
                    holder.binding.iconIv.setImageResource(R.drawable.free_wifi_ic)
            }
            else -> {
                //sec
                holder.binding.descTv.text = holder.binding.descTv.context.getString(R.string.use_password_link)
                //icon
                if (wifi.signalLevel < 55)
                    holder.binding.iconIv.setImageResource(R.drawable.weak_wifi_lock_ic)
                else
                    holder.binding.iconIv.setImageResource(R.drawable.wifi_lock_ic)
            }
        }

        holder.binding.root.setOnClickListener {
            // The position is the one captured at bind time, and wifis is read only when the tap
            // happens.
            itemClickListener?.invoke(wifis[position])
        }
        holder.binding.menuIv.setOnClickListener {
            actionClickListener?.invoke(wifis[position])

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemHomeFreeWifiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return wifis.size
    }


}
