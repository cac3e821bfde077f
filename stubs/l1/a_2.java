// Stand-in for the pie chart library (not served by any registry): the chart animator, whose
// phaseY (0 to 1) scales how much of the chart is drawn.
package l1;

import android.animation.ValueAnimator;

public class a_2 {
    /** How much of the chart is drawn, from 0 (nothing) to 1 (all). */
    public float phaseY = 1f;

    /** Redraws the chart on every animation frame. */
    public final ValueAnimator.AnimatorUpdateListener a;

    public a_2(ValueAnimator.AnimatorUpdateListener listener) {
        this.a = listener;
    }

    public float getPhaseY() {
        return phaseY;
    }

    /** Found by name by ObjectAnimator.ofFloat(animator, "phaseY", ...). */
    public void setPhaseY(float phaseY) {
        this.phaseY = phaseY;
    }
}
