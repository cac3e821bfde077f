// Stand-in for the pie chart library (not served by any registry): the chart legend's settings,
// kept as set; this stand-in draws no legend.
package n1;

public class e_2 {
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
