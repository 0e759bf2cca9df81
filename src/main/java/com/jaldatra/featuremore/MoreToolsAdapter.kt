/*
 * Shows tool entries in a RecyclerView, binding each row's icon and title from the resource ids in
 * MoreToolsBean. Callers fill the public items list directly, and the adapter does not notify
 * itself when it changes. A click hands the bound item to the single listener set through
 * setOnItemClickListener.
 */
package com.jaldatra.featuremore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.featuremore.bean.MoreToolsBean
import com.jaldatra.featuremore.databinding.FeatureMoreItemHomeToolsBinding

/**
 * 首页实用功能Adapter
 */
internal class MoreToolsAdapter : RecyclerView.Adapter<MoreToolsAdapter.ViewHolder>() {

    val items: MutableList<MoreToolsBean> = ArrayList()

    var onItemClickListener: ((MoreToolsBean) -> Unit)? = null
        private set

    fun setOnItemClickListener(onItemClickListener: (MoreToolsBean) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    inner class ViewHolder(val binding: FeatureMoreItemHomeToolsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        with(holder.binding) {
            icon.setImageResource(item.iconRes)
            title.text = title.context.getString(item.strRes)

            // The listener is read at click time, so one set after binding still applies; with
            // none set, a click does nothing.
            root.setOnClickListener {
                onItemClickListener?.invoke(item)// 点击了
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = FeatureMoreItemHomeToolsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
