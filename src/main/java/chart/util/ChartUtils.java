/*
 * Static helpers for chart drawing: dp to pixel conversion, text measuring, polar positions,
 * rotated bounding boxes and numeric rounding. Text measuring writes into shared static Rect
 * buffers and returns pooled ChartPoint objects instead of allocating. convertDpToPixel depends on
 * displayMetrics being assigned first.
 */
package chart.util;

import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;

import formatter.DefaultFormatter;
import formatter.Formatter;

public abstract class ChartUtils {
    static {
        Double.longBitsToDouble(1L);
    }

    public static final float FLOAT_MIN_VALUE = Float.intBitsToFloat(1);

    public static int
    getTextHeight(Paint paint, String demoText) {
        Rect r = measureRect;
        r.set(0, 0, 0, 0);
        paint.getTextBounds(demoText, 0, demoText.length(), r);
        return r.height();
    }

    public static DisplayMetrics displayMetrics;

    public static float
    convertDpToPixel(float dp) {
        DisplayMetrics metrics = displayMetrics;
        // Without displayMetrics the dp value is returned unconverted with a logged error;
        // otherwise density scales it, so 10 dp at density 2.0 is 20 px.
        if (metrics == null) {
            Log.e("MPChartLib-Utils",
                    "Utils NOT INITIALIZED. You need to call Utils.init(...) at least once before calling Utils.convertDpToPixel(...). Otherwise conversion does not take place.");
            return dp; }

        float px = dp * metrics.density;
        return px;
    }

    public static void
    getPosition(DoublePoint c, float dist, float angle, DoublePoint outputPoint) {
        // Degrees from the positive x axis: center (5, 5), dist 10 and angle 90 give about (5,
        // 15).
        outputPoint.x = (float) (c.x + dist * Math.cos(Math.toRadians(angle)));
        outputPoint.y = (float) (c.y + dist * Math.sin(Math.toRadians(angle)));
    }

    public static Rect measureRect = new Rect();

    public static ChartPoint
    getTextSize(Paint paint, String demoText) {
        ChartPoint result = ChartPoint.obtain(0.f, 0.f);

        Rect r = textRect;
        r.set(0, 0, 0, 0);
        paint.getTextBounds(demoText, 0, demoText.length(), r);
        result.x = r.width();
        result.y = r.height();
        return result;
    }
    public static int
    getTextWidth(Paint paint, String demoText) {
        return (int) paint.measureText(demoText);
    }

    public static ChartPoint
    getSizeOfRotatedRectangle(float width, float height, float angle) {
        // 0.017453292 is pi/180. The result bounds a width by height box turned by angle, so 10 x
        // 4 at 90 degrees gives about 4 x 10, and at 0 degrees gives 10 x 4.
        double angleRadians = angle * 0.017453292F;
        return ChartPoint.obtain(Math.abs((float) Math.cos(angleRadians) * width) + Math.abs((float) Math.sin(angleRadians) * height),
                Math.abs(width * (float) Math.sin(angleRadians)) + Math.abs(height * (float) Math.cos(angleRadians)));
    }
    public static Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    public static Rect textRect = new Rect();

    public static Formatter formatter = new DefaultFormatter(1);
    public static Rect boundsRect = new Rect();
    public static Rect boundsRectAlt = new Rect();
    public static Paint.FontMetrics fontMetricsBuffer = new Paint.FontMetrics();

    public static double
    nextUp(double d) {
        if (d == Double.POSITIVE_INFINITY)
            return d;
        else {
            // Adding 0.0 turns -0.0 into +0.0, so nextUp(-0.0) yields the smallest positive double
            // rather than stepping negative.
            d += 0.0d;
            // Stepping the raw bits by one moves up one ulp: +1 grows a positive value and -1
            // shrinks a negative one's magnitude, so nextUp(1.0) is 1.0000000000000002.
            return Double.longBitsToDouble(Double.doubleToRawLongBits(d) + (d >= 0.0d ? 1L : -1L));
        }
    }

    public static float
    roundToSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0f) {
            return 0;
        }
        double absolute = number;
        if (absolute < 0) {
            absolute = -number;
        }
        // Scaling keeps one significant digit: for 123, log10 is 2.09, ceil gives 3, scale 0.01,
        // so 1.23 rounds to 1 and 100 is returned; 0.0456 returns 0.05.
        float scale_factor = (float) Math.pow(10, 1 - (int) (float) Math.ceil((float) Math.log10(absolute)));
        return Math.round(number * scale_factor) / scale_factor;
    }

    public static float
    normalizeAngle(float angle) {
        // -90 becomes 270 and 725 becomes 5; the loop makes the value non-negative so the
        // remainder is never negative.
        while (angle < 0)
            angle += 360;
        return angle % 360;
    }
}
