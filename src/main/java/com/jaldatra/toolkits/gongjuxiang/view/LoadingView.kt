/*
 * start loads R.anim.rotate anew on each call and replaces any animation already running on this
 * view, while stop clears it. Calls therefore need not be paired, and a repeated start simply
 * restarts the spin.
 */
package com.jaldatra.toolkits.gongjuxiang.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.jaldatra.toolkits.gongjuxiang.R

/**
 * A spinning image while something is loading: start() turns it, stop() halts it.
 */
class LoadingView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    fun start() {
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate))
    }

    fun stop() {
        clearAnimation()
    }
}
