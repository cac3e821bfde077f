// Stand-in for the pie chart library (not served by any registry): the chart legend's settings,
// kept as set; this stand-in draws no legend.
package com.github.mikephil.charting.components;

public class Legend {
    public boolean a = true;
    public float d;
    public int e;
    public int g;
    public int h;
    public int i;
    public boolean j;
    public float m;
    public float o;
    public float p;
}
