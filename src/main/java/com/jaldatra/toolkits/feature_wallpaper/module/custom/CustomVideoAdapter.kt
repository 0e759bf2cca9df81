/*
 * Feeds the custom video grid from a list whose last entry is always null, standing for the add
 * cell. show swaps in the new videos and re-appends the null. Every holder is bound with the same
 * listener, so taps reach the screen.
 */
package com.jaldatra.toolkits.feature_wallpaper.module.custom

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.toolkits.feature_wallpaper.bean.CustomVideoInfoBean
import com.jaldatra.toolkits.feature_wallpaper.utils.ItemActionListener

/**
 * The saved videos followed by the add cell (a null item); the two kinds never share a holder.
 */
class CustomVideoAdapter(private val listener: ItemActionListener) : RecyclerView.Adapter<CustomVideoViewHolder>() {
    /**
     * Starts with only the add cell, so the grid is usable before the first list arrives.
     */
    private val items = mutableListOf<CustomVideoInfoBean?>(null)

    fun show(videos: List<CustomVideoInfoBean>) {
        items.clear()
        items.addAll(videos)
        items.add(null)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = if (items[position] == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CustomVideoViewHolder(parent)

    override fun onBindViewHolder(holder: CustomVideoViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun getItemCount() = items.size
}
