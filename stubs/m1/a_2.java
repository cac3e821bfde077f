// Stand-in for the pie chart library (not served by any registry): the base class of charts,
// holding the animator that redraws the chart while it runs.
package m1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class a_2 extends View {
    /** The chart's animator; its listener invalidates this chart. */
    public final l1.a_2 x;

    public a_2(Context context) {
        this(context, null);
    }

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        x = new l1.a_2(animation -> invalidate());
    }
}
