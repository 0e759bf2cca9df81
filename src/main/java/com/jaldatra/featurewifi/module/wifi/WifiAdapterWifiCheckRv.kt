package com.jaldatra.featurewifi.module.wifi

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.featurewifi.R
import com.jaldatra.featurewifi.check.CheckItem
import com.jaldatra.featurewifi.check.CheckStepItem
import com.jaldatra.featurewifi.check.WifiOptimizationData
import com.jaldatra.featurewifi.databinding.ItemCheckSafeBinding

/**
 * Only CheckStepItem, WifiOptimizationData and CheckItem are bound. Each has its own branch with
 * the same text and icon rules, so change all three together.
 */
class WifiAdapterWifiCheckRv : RecyclerView.Adapter<WifiAdapterWifiCheckRv.ViewHolder>() {
    /**
     * Assigning a new list does not notify the adapter; callers must do that.
     */
    var items: List<Any> = ArrayList()

    inner class ViewHolder(val binding: ItemCheckSafeBinding) :
        RecyclerView.ViewHolder(binding.root)

    // State values: 0 waiting, 1 checking, 3 done, anything else failed
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val item = items[position]
            if (item is CheckStepItem) {
                // A non-empty desc is used as the title. Otherwise the title comes from the item
                // type's string resource.
                nameText.text = if (item.desc.isNullOrEmpty()) {
                    nameText.context.getString(item.type.titleRes)
                } else {
                    item.desc
                }

                // A recycled row may still be spinning from a checking item, so the animation is
                // cleared before any icon is set.
                itemCheckIv.clearAnimation()
                if (item.stats == 0) {
                    itemCheckIv.setImageResource(R.drawable.waiting_clean_ic)
                } else if (item.stats == 1) {
                    itemCheckIv.setImageResource(R.drawable.check_loading)
                    // The animation is loaded fresh on every bind, so each rebind of a checking
                    // row restarts the rotation.
                    itemCheckIv.startAnimation(
                        AnimationUtils.loadAnimation(
                            itemCheckIv.context, R.anim.rotate
                        )
                    )
                } else if (item.stats == 3) {
                    itemCheckIv.setImageResource(R.drawable.done_ic)
                } else {
                    itemCheckIv.setImageResource(R.drawable.check_wrong)
                }
            } else if (item is WifiOptimizationData) {
                nameText.text = if (item.desc.isNullOrEmpty()) {
                    nameText.context.getString(item.type.titleRes)
                } else {
                    item.desc
                }
                itemCheckIv.clearAnimation()
                if (item.stats == 0) {
                    itemCheckIv.setImageResource(R.drawable.waiting_clean_ic)
                } else if (item.stats == 1) {
                    itemCheckIv.setImageResource(R.drawable.check_loading)
                    itemCheckIv.startAnimation(
                        AnimationUtils.loadAnimation(
                            itemCheckIv.context, R.anim.rotate
                        )
                    )
                } else if (item.stats == 3) {
                    itemCheckIv.setImageResource(R.drawable.done_ic)
                } else {
                    itemCheckIv.setImageResource(R.drawable.check_wrong)
                }
            } else if (item is CheckItem) {
                nameText.text = if (item.desc.isNullOrEmpty()) {
                    nameText.context.getString(item.type.titleRes)
                } else {
                    item.desc
                }
                itemCheckIv.clearAnimation()
                if (item.stats == 0) {
                    itemCheckIv.setImageResource(R.drawable.waiting_clean_ic)
                } else if (item.stats == 1) {
                    itemCheckIv.setImageResource(R.drawable.check_loading)
                    itemCheckIv.startAnimation(
                        AnimationUtils.loadAnimation(
                            itemCheckIv.context, R.anim.rotate
                        )
                    )
                } else if (item.stats == 3) {
                    itemCheckIv.setImageResource(R.drawable.done_ic)
                } else {
                    itemCheckIv.setImageResource(R.drawable.check_wrong)
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val binding = ItemCheckSafeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

}
