package com.jaldatra.featuremore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.jaldatra.base.BaseFragment
import com.jaldatra.base.event.EventMessage
import com.jaldatra.featuremore.bean.MoreToolsBean
import com.jaldatra.featuremore.databinding.FeatureMoreFragmentBinding

/**
 * 小工具界面
 */
class MoreToolsFragment : BaseFragment<FeatureMoreFragmentBinding>("feature_more") {
    private val adapter = MoreToolsAdapter()

    var chooseTool: MoreToolsBean? = null// 选中的小工具
    /**
     * Request code awaited from startActivity; a permission result is acted on only when its code
     * equals this.
     */
    var pendingRequestCode: Int = -1110

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FeatureMoreFragmentBinding {
        return FeatureMoreFragmentBinding.inflate(inflater, container, false)
    }

    override fun initLogic() {
        val binding = binding ?: return

        with(binding) {
            featureMoreToolsRv.layoutManager = GridLayoutManager(root.context, 3)
            // The adapter outlives the view, so a new view replaces the list.
            adapter.items.clear()
            adapter.items.addAll(MoreToolsBean.getAll())
            adapter.setOnItemClickListener {
                chooseTool = it// 选中的工具

                // startActivity returns -1 when the tool opened directly, otherwise a request code to
                // wait for.
                val requestCode = baseActivity?.startActivity(it)

                // -1 表示无需等待权限结果
                if (requestCode != -1) {
                    // A null result, when no activity is attached, stores -110.
                    pendingRequestCode = requestCode ?: -110
                }
            }

            featureMoreToolsRv.adapter = adapter
        }
    }

    override fun onEvent(event: EventMessage) {
        super.onEvent(event)
        if (event.type == "BASE_EVENT_PERMISSION_RESULT") {
            try {
                val listAny = event.listAny
                // Payload order is requestCode, permissions, grantResults; shorter lists are
                // ignored and wrong types are caught below.
                if ((listAny?.size ?: 0) >= 3) {
                    val requestCode = listAny!![0] as Int
                    val permissions = listAny[1] as Array<String>
                    val grantResults = listAny[2] as IntArray
                    onPermissionResult(requestCode, permissions, grantResults)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 权限申请反馈
     */
    private fun onPermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val chooseTool = chooseTool// 选中的小工具
        // Grant results are not inspected; any result with the awaited code calls startActivity again.
        if (requestCode != pendingRequestCode || chooseTool == null) return

        baseActivity?.startActivity(chooseTool)
        // Cleared so a second result with the same code does not reopen the tool.
        this@MoreToolsFragment.chooseTool = null
    }
}
