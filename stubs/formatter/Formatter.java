// Stand-in for the chart library's value formatter (not served by any registry): turns a value
// into the text drawn for it.
package formatter;

public interface Formatter {
    String getFormattedValue(float value);
}
