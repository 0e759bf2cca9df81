package com.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the outside wave view: a circle filled with water up to a level, its surface a
 * sine wave that moves with the shift.
 */
public class WaveView extends View {
    private final Paint waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float waterLevelRatio = 0.5f;
    private float waveShiftRatio;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        waterPaint.setColor(0xFF4FC3F7);
        borderPaint.setColor(0xFF0288D1);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4);
    }

    public float getWaterLevelRatio() {
        return waterLevelRatio;
    }

    public void setWaterLevelRatio(float ratio) {
        waterLevelRatio = Math.max(0f, Math.min(1f, ratio));
        invalidate();
    }

    public void setWaveShiftRatio(float ratio) {
        waveShiftRatio = ratio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float radius = Math.min(w, h) / 2f;
        canvas.save();
        path.reset();
        path.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW);
        canvas.clipPath(path);
        float level = h * (1 - waterLevelRatio);
        path.reset();
        path.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            double angle = 2 * Math.PI * (x / (double) w + waveShiftRatio);
            path.lineTo(x, level + (float) (Math.sin(angle) * h * 0.04));
        }
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, waterPaint);
        canvas.restore();
        canvas.drawCircle(w / 2f, h / 2f, radius - 2, borderPaint);
    }
}
