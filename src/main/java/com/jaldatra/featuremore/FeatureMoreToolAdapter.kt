/*
 * Binds a list of MoreToolsBean items into tiles with icon and title, each calling the shared
 * clickListener when tapped. Callers fill tools and set clickListener directly; the adapter sends
 * no change notifications itself.
 */
package com.jaldatra.featuremore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.featuremore.bean.MoreToolsBean
import com.jaldatra.featuremore.databinding.FeatureMoreItemHomeToolsBinding

class FeatureMoreToolAdapter : RecyclerView.Adapter<FeatureMoreToolAdapter.FeatureMoreToolsHolder>() {
    val tools: MutableList<MoreToolsBean> = ArrayList()
    var clickListener: ((MoreToolsBean) -> Unit)? = null

    inner class FeatureMoreToolsHolder(val binding: FeatureMoreItemHomeToolsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeatureMoreToolsHolder {
        return parent.run {
            // Inflating against parent gives the tile the RecyclerView's layout params without
            // attaching it; RecyclerView attaches holders itself.
            FeatureMoreToolsHolder(
                FeatureMoreItemHomeToolsBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return tools.size
    }

    override fun onBindViewHolder(
        holder: FeatureMoreToolsHolder,
        position: Int
    ) {
        val tool = tools[position]
        holder.binding.run {
            icon.setImageResource(tool.iconRes)
            title.text = title.context.getString(tool.strRes)
            // clickListener is read when the tap happens, so a listener set after binding still
            // applies; the tool passed is the one bound at this position.
            root.setOnClickListener {
                clickListener?.invoke(tool)
            }
        }
    }
}
