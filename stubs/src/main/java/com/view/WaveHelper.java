package com.view;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Stand-in for the outside wave animator: keeps the wave of a WaveView moving and sets or animates
 * its water level (0..100).
 */
public class WaveHelper {
    private final WaveView waveView;
    private ValueAnimator shiftAnimator;
    private ValueAnimator levelAnimator;

    public WaveHelper(WaveView waveView) {
        this.waveView = waveView;
    }

    public void setLevel(int level) {
        waveView.setWaterLevelRatio(level / 100f);
    }

    public void animateToLevel(int level, boolean animate) {
        if (levelAnimator != null) {
            levelAnimator.cancel();
        }
        if (!animate) {
            setLevel(level);
            return;
        }
        levelAnimator = ValueAnimator.ofFloat(waveView.getWaterLevelRatio(), level / 100f);
        levelAnimator.setDuration(5000);
        levelAnimator.addUpdateListener(a -> waveView.setWaterLevelRatio((float) a.getAnimatedValue()));
        levelAnimator.start();
    }

    public void start() {
        if (shiftAnimator == null) {
            shiftAnimator = ValueAnimator.ofFloat(0f, 1f);
            shiftAnimator.setRepeatCount(ValueAnimator.INFINITE);
            shiftAnimator.setDuration(2000);
            shiftAnimator.setInterpolator(new LinearInterpolator());
            shiftAnimator.addUpdateListener(a -> waveView.setWaveShiftRatio((float) a.getAnimatedValue()));
        }
        if (!shiftAnimator.isStarted()) {
            shiftAnimator.start();
        }
    }

    public void cancel() {
        if (shiftAnimator != null) {
            shiftAnimator.cancel();
        }
        if (levelAnimator != null) {
            levelAnimator.cancel();
        }
    }
}
