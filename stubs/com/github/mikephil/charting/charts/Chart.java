// Stand-in for the pie chart library (not served by any registry): the base class of charts,
// holding the animator that redraws the chart while it runs.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.animation.ChartAnimator;

public abstract class Chart extends View {
    /** The chart's animator; its listener invalidates this chart. */
    public final ChartAnimator animator;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator = new ChartAnimator(animation -> invalidate());
    }
}
