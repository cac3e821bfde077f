// Stand-in for the pie chart library (not served by any registry): the pie chart's data (its
// data sets; the chart draws the first).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieData {
    /** The data sets. */
    public final List<PieDataSet> dataSets = new ArrayList<>();

    public PieData(PieDataSet dataSet) {
        dataSets.add(dataSet);
    }
}
