/*
 * Backs the feature search list. The full catalogue is loaded once from FeatureListProvider, and
 * filter narrows it into filteredItems by case-insensitive title match, then redraws every row.
 * Each bound row gets an ItemClickListener that forwards its entry to the host's onItemClick
 * callback. filteredItems starts empty, so nothing shows until filter has been called at least
 * once.
 */
package com.jaldatra.toolkits.gongjuxiang.module.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.base.search.SearchActivityInfo
import com.jaldatra.toolkits.gongjuxiang.databinding.ItemFeatureFunctionSearchBinding
import java.util.Locale

class FeatureAdapter(val onItemClick: (SearchActivityInfo) -> Unit) : RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder>() {
    /**
     * Built lazily on the first filter call, so the provider runs once per adapter and later
     * filters reuse this list.
     */
    private val features by lazy {
        FeatureListProvider.invoke()
    }
    private var filteredItems: MutableList<SearchActivityInfo> = ArrayList()

    /**
     * A null or empty key restores every feature. Otherwise it keeps entries whose lowercased
     * title contains the lowercased key, so "Wi" matches a title "wifi tool". Entries with a null
     * title never match.
     */
    fun filter(key: String?) {
        if (key.isNullOrEmpty()) {
            filteredItems.clear()
            filteredItems.addAll(features)
        } else {
            filteredItems = features.filter {
                it.titleText?.lowercase(Locale.getDefault())
                        ?.contains(key.lowercase(Locale.getDefault())) ?: false
            }.toMutableList()
        }
        // Refreshes the whole list, because a new key can add, drop or reorder any number of rows.
        notifyDataSetChanged()
    }

    inner class FeatureViewHolder(val binding: ItemFeatureFunctionSearchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        return FeatureViewHolder(ItemFeatureFunctionSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        val binding = holder.binding
        try {
            val item = filteredItems[position]
            // icon is converted to Int and used as a drawable resource id. A null icon leaves
            // whatever image the recycled view already shows.
            item.icon?.toInt()?.let {
                binding.icon.setImageResource(it)
            }
            binding.title.text = item.titleText

            // A new listener is created on each bind and captures the current item, so a recycled
            // row opens the entry it now displays.
            binding.root.setOnClickListener(ItemClickListener(position = position, feature = item, adapter = this))
        } catch (ignore: Exception) {

        }

    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }
}
