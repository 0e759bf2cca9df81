package com.jaldatra.featurewifi.view.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.scwang.smart.refresh.layout.a.d_2
import com.scwang.smart.refresh.layout.a.e_2
import com.scwang.smart.refresh.layout.a.f_2
import com.scwang.smart.refresh.layout.b.c
import com.scwang.smart.refresh.layout.e.b
import com.jaldatra.featurewifi.R

/**
 * Static header: a centred icon on a white background. Every drag and state callback is empty, so
 * it never changes while pulled or refreshing.
 */
internal class WiFiScanRefreshHeader : LinearLayout, d_2 {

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
        // With a null context no icon or background is added, but the minimum height below is
        // still set.
        if (context != null) {
            val child = ImageView(context)
            child.setImageResource(R.drawable.find_wifi_ic)
            addView(child, b.c(30f), b.c(30f))
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
        minimumHeight = b.c(60f)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): c {
        return c.d
    }

    override fun a(refreshLayout: f_2, height: Int, maxDragHeight: Int) {}

    /**
     * Always returns false, whatever the layout state.
     */
    override fun k(): Boolean {
        return false
    }

    /**
     * 设置当前的刷新状态
     *
     * @param refreshLayout SmartRefreshLayout刷新布局对象
     * @param oldState      更新前的状态
     * @param newState      更新后的状态
     */
    override fun m(refreshLayout: f_2, oldState: com.scwang.smart.refresh.layout.b.b, newState: com.scwang.smart.refresh.layout.b.b) {}

    override fun p(refreshLayout: f_2, height: Int, maxDragHeight: Int) {}

    override fun i(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}

    override fun j(kernel: e_2, height: Int, maxDragHeight: Int) {}

    override fun f(percentX: Float, offsetX: Int, offsetMax: Int) {}

    /**
     * Returns a fixed 100 whether or not the refresh succeeded.
     */
    override fun h(refreshLayout: f_2, success: Boolean): Int {
        return 100
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }
}
