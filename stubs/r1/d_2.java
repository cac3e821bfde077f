// Stand-in for the pie chart library (not served by any registry): the settings of a data set's
// drawn values.
package r1;

import formatter.Formatter;

public interface d_2 {
    /** Whether each slice's value is drawn. */
    void F(boolean drawValues);

    /** Turns a value into the text drawn for it. */
    void B(Formatter valueFormatter);

    /** Value text size, in dp. */
    void T(float valueTextSize);

    /** Value text colour. */
    void A(int valueTextColor);
}
