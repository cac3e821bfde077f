// Stand-in for the pie chart library (not served by any registry): the settings of a data set's
// drawn values.
package com.github.mikephil.charting.interfaces.datasets;

import formatter.Formatter;

public interface IPieDataSet {
    /** Whether each slice's value is drawn. */
    void setDrawValues(boolean drawValues);

    /** Turns a value into the text drawn for it. */
    void setValueFormatter(Formatter valueFormatter);

    /** Value text size, in dp. */
    void setValueTextSize(float valueTextSize);

    /** Value text colour. */
    void setValueTextColor(int valueTextColor);
}
