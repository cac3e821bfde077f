// Stand-in for the pie chart library (not served by any registry): the pie chart's data (its
// data sets; the chart draws the first).
package o1;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    /** The data sets. */
    public final List<g_2> i = new ArrayList<>();

    public f_2(g_2 dataSet) {
        i.add(dataSet);
    }
}
