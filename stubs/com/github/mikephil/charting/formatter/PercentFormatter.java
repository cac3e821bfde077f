// Stand-in for the pie chart library (not served by any registry): the percent value formatter.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;
import formatter.Formatter;
import java.util.Locale;

public class PercentFormatter implements Formatter {
    /** The chart is accepted for the caller's sake; the format does not depend on it. */
    public PercentFormatter(PieChart chart) {
    }

    /** Formats 66.666f as "66.7 %": one decimal, then " %". */
    @Override
    public String getFormattedValue(float value) {
        // No thousands grouping, unlike the library's "###,###,##0.0" pattern.
        return String.format(Locale.ROOT, "%.1f %%", value);
    }
}
