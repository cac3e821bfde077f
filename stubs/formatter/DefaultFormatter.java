// Stand-in for the chart library's default value formatter (not served by any registry): shows a
// value with a fixed number of decimals and grouped thousands.
package formatter;

import java.text.DecimalFormat;

public class DefaultFormatter implements Formatter {
    private final DecimalFormat format;

    public DefaultFormatter(int digits) {
        // For example 1 digit gives "###,###,###,##0.0" and 0 digits gives "###,###,###,##0".
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                pattern.append('.');
            }
            pattern.append('0');
        }
        format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
