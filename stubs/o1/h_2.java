// Stand-in for the pie chart library (not served by any registry): one pie entry (a value and
// its label).
package o1;

public class h_2 {
    private final float value;
    private final String label;

    public h_2(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
