/*
 * Lists local network devices as rows of name, IP and MAC, and fills in a resolved host name for
 * devices whose bean asks for one. The lookup runs in the activity's lifecycle scope on the IO
 * dispatcher. Its result is written back to the bean on the main thread, so later binds show the
 * stored name without querying again.
 */
package com.jaldatra.featurewifi.module.wifi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.base.BaseActivity
import com.jaldatra.featurewifi.bean.LocalWifiConnectDeviceBean
import com.jaldatra.featurewifi.binding.ItemLocalDeviceBinding
import netlookup.host.HostLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WifiAdapterLocalDevice(private val activity: BaseActivity) :
    RecyclerView.Adapter<WifiAdapterLocalDevice.ViewHolder>() {

    inner class ViewHolder(val binding: ItemLocalDeviceBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The bind reads this list by position, and getItemCount uses its size. The lookup also
     * changes the bean objects in it: it sets hostName and clears needQueryName.
     */
    val devices: MutableList<LocalWifiConnectDeviceBean> = ArrayList()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = devices[position]
        with(holder.binding) {
            nameTv.text = bean.deviceName
            ipTv.text = bean.ip
            macTv.text = bean.mac

            if (bean.needQueryName) {
                // Resolve the host name off the main thread, then show it
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // The flag is checked again inside the coroutine because an earlier lookup
                        // for the same bean may have cleared it on the main thread before this one
                        // started.
                        if (!bean.needQueryName) {
                            return@launch
                        }
                        val hostName = withContext(Dispatchers.IO) {
                            val server = HostLookup.byAddress(bean.ip)
                            server.resolve()
                            val result = server.hostName()
                            // The literal text "null" counts the same as an empty result, so the
                            // row keeps showing deviceName.
                            if (result == "null" || result.isNullOrEmpty()) {
                                null
                            } else {
                                result
                            }
                        }
                        withContext(Dispatchers.Main) {
                            // The result is stored even when it is null, so a lookup that finds
                            // nothing leaves no host name for later binds to show.
                            bean.hostName = hostName
                            // The row may have been recycled for another device meanwhile.
                            if (!hostName.isNullOrEmpty() && devices.getOrNull(holder.bindingAdapterPosition) === bean) {
                                nameTv.text = bean.hostName
                            }
                            // From here on, binds of this bean take the else branch and show the
                            // stored host name if there is one.
                            bean.needQueryName = false
                        }
                    } catch (e: Exception) {
                        // A failure before the flag is cleared leaves needQueryName set, so the
                        // next bind of this bean starts another lookup.
                        e.printStackTrace()
                    }
                }
            } else if (!bean.hostName.isNullOrEmpty()) {
                nameTv.text = bean.hostName
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder = ViewHolder(
        ItemLocalDeviceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun getItemCount(): Int = devices.size
}
