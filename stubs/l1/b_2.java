// Stand-in for the pie chart library (not served by any registry): easing functions for chart
// animations.
package l1;

import android.animation.TimeInterpolator;

public final class b_2 {
    /** An easing function. */
    public interface c_2 extends TimeInterpolator {
    }

    /** Cubic ease-in-out: slow start, fast middle, slow end. */
    public static final c_2 a = t -> {
        if (t < 0.5f) {
            return 4f * t * t * t;
        }
        float u = -2f * t + 2f;
        return 1f - u * u * u / 2f;
    };

    private b_2() {
    }
}
