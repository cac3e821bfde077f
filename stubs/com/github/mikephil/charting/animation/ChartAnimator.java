// Stand-in for the pie chart library (not served by any registry): the chart animator, whose
// phaseY (0 to 1) scales how much of the chart is drawn.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/**
 * Only phaseY is kept here; the library's animator also has a phaseX and its own animate methods.
 */
public class ChartAnimator {
    /** How much of the chart is drawn, from 0 (nothing) to 1 (all). */
    public float phaseY = 1f;

    /** Redraws the chart on every animation frame. */
    public final ValueAnimator.AnimatorUpdateListener listener;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseY() {
        return phaseY;
    }

    /** Found by name by ObjectAnimator.ofFloat(animator, "phaseY", ...). */
    public void setPhaseY(float phaseY) {
        this.phaseY = phaseY;
    }
}
