/*
 * Shows a list of safety check steps, each with a title and a state icon that spins while the step
 * is running. Rows are bound from a list of any type. The title falls back to the string resource
 * of the item's type when the item has no description.
 */
package com.jaldatra.featurewifi.module.wifi

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.featurewifi.R
import com.jaldatra.featurewifi.check.CheckItem
import com.jaldatra.featurewifi.databinding.ItemCheckSafeBinding

/**
 * Only CheckItem rows are bound; other items leave the row as it was.
 */
class WifiAdapterWifiCheckRv : RecyclerView.Adapter<WifiAdapterWifiCheckRv.ViewHolder>() {
    /**
     * Assigning a new list does not refresh the rows by itself, because the adapter only reads
     * this list by position and for its size.
     */
    var items: List<Any> = ArrayList()

    inner class ViewHolder(val binding: ItemCheckSafeBinding) :
        RecyclerView.ViewHolder(binding.root)

    // State values: 0 waiting, 1 checking, 3 done, anything else failed
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val item = items[position]
            if (item is CheckItem) {
                // An empty description counts as missing, so an item with desc "" shows its type's
                // title.
                itemCheckSafeNameTv.text = if (item.desc.isNullOrEmpty()) {
                    itemCheckSafeNameTv.context.getString(item.type.titleRes)
                } else {
                    item.desc
                }

                // This is cleared first because a recycled row may still carry the rotation from
                // an earlier checking item, which would keep spinning over the new icon.
                itemCheckSafeStateIcon.clearAnimation()
                if (item.stats == 0) {
                    itemCheckSafeStateIcon.setImageResource(R.drawable.waiting_clean_ic)
                } else if (item.stats == 1) {
                    // A fresh rotate animation is loaded on each bind of a row whose step is
                    // checking.
                    itemCheckSafeStateIcon.setImageResource(R.drawable.check_loading)
                    itemCheckSafeStateIcon.startAnimation(
                        AnimationUtils.loadAnimation(
                            itemCheckSafeStateIcon.context, R.anim.rotate
                        )
                    )
                } else if (item.stats == 3) {
                    itemCheckSafeStateIcon.setImageResource(R.drawable.done_ic)
                } else {
                    itemCheckSafeStateIcon.setImageResource(R.drawable.check_wrong)
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        // The row is inflated with attachToParent set to false because RecyclerView attaches the
        // row view itself.
        val binding = ItemCheckSafeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

}
