// Stand-in for the chart library's double-precision point (not served by any registry).
package chart.util;

public class DoublePoint {
    public double x, y;
}
