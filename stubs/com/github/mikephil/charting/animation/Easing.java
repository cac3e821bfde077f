// Stand-in for the pie chart library (not served by any registry): easing functions for chart
// animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {
    /** An easing function. */
    public interface EasingFunction extends TimeInterpolator {
    }

    /** Cubic ease-in-out: slow start, fast middle, slow end. */
    public static final EasingFunction EaseInOutCubic = t -> {
        if (t < 0.5f) {
            return 4f * t * t * t;
        }
        float u = -2f * t + 2f;
        return 1f - u * u * u / 2f;
    };

    private Easing() {
    }
}
