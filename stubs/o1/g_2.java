// Stand-in for the pie chart library (not served by any registry): a pie data set (entries,
// colours and value-text settings).
package o1;

import android.graphics.Color;
import formatter.Formatter;
import java.util.ArrayList;
import java.util.List;

public class g_2 implements r1.d_2 {
    /** Slice colours, one per entry (reused in turn if there are fewer). */
    public List<Integer> a = new ArrayList<>();

    private final List<h_2> entries;
    private boolean drawValues = true;
    private Formatter valueFormatter;
    private float valueTextSize = 13f;
    private int valueTextColor = Color.BLACK;

    public g_2(List<h_2> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    @Override
    public void F(boolean drawValues) {
        this.drawValues = drawValues;
    }

    @Override
    public void B(Formatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    @Override
    public void T(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    @Override
    public void A(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public List<h_2> getEntries() {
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
        if (a == null || a.isEmpty()) {
            return u1.a_2.a;
        }
        return a.get(index % a.size());
    }

    /** The sum of all entries' values. */
    public float getTotal() {
        float total = 0f;
        for (h_2 entry : entries) {
            total += entry.getValue();
        }
        return total;
    }
}
