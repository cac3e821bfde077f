// Stand-in for the pie chart library (not served by any registry): a pie data set (entries,
// colours and value-text settings).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import formatter.Formatter;
import java.util.ArrayList;
import java.util.List;

public class PieDataSet implements IPieDataSet {
    /** The template colour (dark blue-grey), used when no colours are set. */
    private static final int TEMPLATE_COLOR = 0xFF405980;

    /** Slice colours, one per entry (reused in turn if there are fewer). */
    public List<Integer> colors = new ArrayList<>();

    private final List<PieEntry> entries;
    private boolean drawValues = true;
    private Formatter valueFormatter;
    private float valueTextSize = 13f;
    private int valueTextColor = Color.BLACK;

    public PieDataSet(List<PieEntry> entries, String label) {
        // The label is dropped here, unlike the library, whose data sets return it from getLabel.
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    @Override
    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    @Override
    public void setValueFormatter(Formatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    @Override
    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    @Override
    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public boolean isDrawValues() {
        return drawValues;
    }

    public Formatter getValueFormatter() {
        return valueFormatter;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** The colour of the entry at index, or the template colour if no colours are set. */
    public int getColor(int index) {
        if (colors == null || colors.isEmpty()) {
            return TEMPLATE_COLOR;
        }
        return colors.get(index % colors.size());
    }

    /** The sum of all entries' values. */
    public float getTotal() {
        float total = 0f;
        for (PieEntry entry : entries) {
            total += entry.getValue();
        }
        return total;
    }
}
