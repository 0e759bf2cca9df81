/*
 * A pull-to-refresh header for SmartRefreshLayout that shows one 30dp icon, centred on a white
 * background, in a strip at least 60dp tall. Every drag, state and animation callback is empty, so
 * the picture stays the same while the user pulls and while the refresh runs. The layout gets the
 * header through getView, places it with the FixedFront style, and waits the 100 returned by
 * onFinish before it closes the header.
 */
package com.jaldatra.featurewifi.view.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.jaldatra.featurewifi.R

internal class WiFiScanRefreshHeader : LinearLayout, RefreshHeader {

    /**
     * There is no one-argument constructor, so code that builds this header directly must pass an
     * AttributeSet, which may be null; both constructors run the same initView.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * 初始化视图
     */
    private fun initView(context: Context?) {
        setGravity(Gravity.CENTER)
        // With a null context there is no icon and no white background, but the 60dp minimum
        // height is still applied below.
        if (context != null) {
            val child = ImageView(context)
            child.setImageResource(R.drawable.find_wifi_ic)
            // dp2px scales by screen density, so the icon is 30dp square on any screen.
            addView(child, SmartUtil.dp2px(30f), SmartUtil.dp2px(30f))
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
        minimumHeight = SmartUtil.dp2px(60f)
    }

    /**
     * Returning the header itself means the refresh layout adds this LinearLayout, with its icon
     * child, directly as the header view.
     */
    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // FixedFront keeps the header in place in front of the content rather than moving it with
        // the drag, which is why onMoving needs no code.
        return SpinnerStyle.FixedFront
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun isSupportHorizontalDrag(): Boolean {
        // Horizontal drag is refused, so the empty onHorizontalDrag below is not expected to get
        // meaningful offsets.
        return false
    }

    /**
     * 设置当前的刷新状态
     *
     * @param refreshLayout SmartRefreshLayout刷新布局对象
     * @param oldState      更新前的状态
     * @param newState      更新后的状态
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The value is the delay in milliseconds before the layout closes the header; the result
        // of success is ignored.
        return 100
    }

    /**
     * Theme colours passed in by the layout are dropped, so the background set in initView stays
     * white.
     */
    override fun setPrimaryColors(vararg colors: Int) {

    }
}
