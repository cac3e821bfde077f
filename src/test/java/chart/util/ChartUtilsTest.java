/*
 * Pins ChartUtils arithmetic. Converting dp to pixels is 1:1 while displayMetrics is null and
 * scales by density once it is set. The box around a rectangle turned 90 degrees swaps width and
 * height. Rounding keeps one significant digit, angles fold into 0 to 360, and nextUp matches
 * Math.nextUp, signed zero and infinity included.
 */
package chart.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChartUtilsTest {
    @Test
    public void convertsMeasuresRoundsAndNormalizesValues() {
        assertEquals(12f, ChartUtils.convertDpToPixel(12f), 0f);
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.density = 3f;
        ChartUtils.displayMetrics = metrics;
        // displayMetrics is static, so the finally block clears it again; a density of 3 left
        // behind would change later conversions.
        try {
            assertEquals(36f, ChartUtils.convertDpToPixel(12f), 0f);
        } finally {
            ChartUtils.displayMetrics = null;
        }

        ChartPoint rotated = ChartUtils.getSizeOfRotatedRectangle(10f, 4f, 90f);
        assertEquals(4f, rotated.x, 1e-4f);
        assertEquals(10f, rotated.y, 1e-4f);

        assertEquals(1000f, ChartUtils.roundToSignificant(1234.5), 1e-3f);
        assertEquals(-0.05f, ChartUtils.roundToSignificant(-0.0456), 1e-7f);
        assertEquals(0f, ChartUtils.roundToSignificant(Double.NaN), 0f);

        assertEquals(270f, ChartUtils.normalizeAngle(-90f), 0f);
        assertEquals(90f, ChartUtils.normalizeAngle(450f), 0f);

        for (double d : new double[] {1.0, -1.0, 0.0, -0.0, Double.POSITIVE_INFINITY}) {
            assertEquals(Math.nextUp(d), ChartUtils.nextUp(d), 0.0);
        }
    }

    @Test
    public void obtainHandsOutDistinctPointsWithGivenValues() {
        ChartPoint first = ChartPoint.obtain(1f, 2f);
        // The first point is read only after the second obtain, so the second call must not reuse
        // or overwrite it.
        ChartPoint second = ChartPoint.obtain(3f, 4f);
        assertNotSame(first, second);
        assertEquals(1f, first.x, 0f);
        assertEquals(2f, first.y, 0f);
        assertEquals(3f, second.x, 0f);
        assertEquals(4f, second.y, 0f);
    }
}
