// Stand-in for the pie chart library (not served by any registry): the pie chart view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import formatter.Formatter;
import java.util.List;

/**
 * Draws the first data set of its data as a pie from the top, clockwise, each slice's sweep
 * scaled by the animator's phaseY. Text sizes given to the chart and data set are in dp. Callers
 * invalidate after changing settings.
 */
public class PieChart extends Chart {
    /** The chart description; only its enabled flag (a) is kept, and it is not drawn. */
    public static class Description {
        public boolean a = true;
    }

    /**
     * Fixed at half the radius, while the library lets setHoleRadius change it (default 50
     * percent) and draws a translucent ring around the hole that this stub leaves out.
     */
    private static final float HOLE_RADIUS_SHARE = 0.5f;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private PieData data;

    private boolean drawHole = true;
    private boolean usePercentValues;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    private int holeColor = Color.WHITE;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    /** Entry labels and the legend are not drawn by this stand-in. */
    public void setEntryLabelTextSize(float size) {
    }

    public void setEntryLabelColor(int color) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
    }

    public void setCenterTextSize(float size) {
        this.centerTextSize = size;
    }

    public void setCenterTextColor(int color) {
        this.centerTextColor = color;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /** The number drawn for a slice: its share of total times 100 with percent values on. */
    public float valueToDraw(float value, float total) {
        return usePercentValues ? value / total * 100f : value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.dataSets.isEmpty() || data.dataSets.get(0) == null) {
            return;
        }
        PieDataSet set = data.dataSets.get(0);
        List<PieEntry> entries = set.getEntries();
        float total = set.getTotal();
        if (!(total > 0f)) {
            return;
        }

        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f - dp(4f);
        if (radius <= 0f) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float phase = animator.getPhaseY();

        slicePaint.setStyle(Paint.Style.FILL);
        float angle = 270f;
        for (int k = 0; k < entries.size(); k++) {
            float value = entries.get(k).getValue();
            if (value <= 0f) {
                continue;
            }
            float sweep = value / total * 360f * phase;
            slicePaint.setColor(set.getColor(k));
            canvas.drawArc(oval, angle, sweep, true, slicePaint);
            angle += sweep;
        }

        float holeRadius = radius * HOLE_RADIUS_SHARE;
        if (drawHole) {
            slicePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeRadius, slicePaint);
            if (centerText.length() > 0) {
                textPaint.setTextSize(dp(centerTextSize));
                textPaint.setColor(centerTextColor);
                canvas.drawText(centerText.toString(), cx, baseline(textPaint, cy), textPaint);
            }
        }

        float textRadius = drawHole ? (radius + holeRadius) / 2f : radius * 0.6f;
        Formatter formatter = set.getValueFormatter();
        angle = 270f;
        for (int k = 0; k < entries.size(); k++) {
            PieEntry entry = entries.get(k);
            float value = entry.getValue();
            if (value <= 0f) {
                continue;
            }
            float sweep = value / total * 360f * phase;
            double middle = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            float tx = cx + (float) Math.cos(middle) * textRadius;
            float ty = cy + (float) Math.sin(middle) * textRadius;
            if (set.isDrawValues()) {
                float shown = valueToDraw(value, total);
                String text = formatter != null
                        ? formatter.getFormattedValue(shown) : String.valueOf(shown);
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setColor(set.getValueTextColor());
                canvas.drawText(text, tx, baseline(textPaint, ty), textPaint);
            }
        }
    }

    /** The baseline that centres a line of this paint's text on centreY. */
    private static float baseline(Paint paint, float centreY) {
        return centreY - (paint.ascent() + paint.descent()) / 2f;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
