/*
 * Shows a grid of tools: the fragment inflates its binding, fills the adapter it keeps across
 * views with MoreToolsBean.getAll(), and routes taps on a tool to the hosting activity.
 */
package com.jaldatra.featuremore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.jaldatra.base.BaseFragment
import com.jaldatra.featuremore.bean.MoreToolsBean
import com.jaldatra.featuremore.databinding.FeatureMoreFragmentBinding

class FeatureMoreFragment : BaseFragment<FeatureMoreFragmentBinding>("feature_more") {
    private val toolAdapter: FeatureMoreToolAdapter = FeatureMoreToolAdapter()
    private var cache: HashMap<Any, Any>? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FeatureMoreFragmentBinding {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        return FeatureMoreFragmentBinding.inflate(inflater, container, false)
    }

    override fun initLogic() {
        binding?.run {
            // Three columns per row, each taking a third of the list's width.
            featureMoreToolsRv.layoutManager = GridLayoutManager(root.context, 3)
            toolAdapter.run {
                // Tools are added before the adapter is attached, so no change notification is
                // needed. The adapter outlives the view, so a new view replaces the list.
                tools.clear()
                tools.addAll(MoreToolsBean.getAll())
                clickListener = { tool ->
                    baseActivity?.run {
                        startActivity(tool)
                    }
                }
            }
            featureMoreToolsRv.adapter = toolAdapter
        }
    }

    fun clearCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
