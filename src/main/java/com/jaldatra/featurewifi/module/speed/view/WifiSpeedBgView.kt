package com.jaldatra.featurewifi.module.speed.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The speed gauge's track: a grey 270° arc.
 */
class WifiSpeedBgView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 24f
        color = 0xFFE0E0E0.toInt()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawArc(RectF(24f, 24f, width - 24f, height - 24f), 135f, 270f, false, paint)
    }
}
