// Stand-in for the pie chart library (not served by any registry): the chart legend's settings.
package n1;

import android.graphics.Color;

public class e_2 {
    /** Whether the legend is drawn. */
    public boolean a = true;
    /** Text size in pixels. */
    public float d = 24f;
    /** Text colour. */
    public int e = Color.BLACK;
    /** Layout settings kept as set; the stand-in lays the legend out as one centred row. */
    public int g;
    public int h;
    public int i;
    public boolean j;
    /** Size of each colour box, in dp. */
    public float m = 8f;
    /** Space between legend entries, in dp. */
    public float o = 6f;
    /** Space between a colour box and its text, and around the row, in dp. */
    public float p = 5f;
}
