// Stand-in for the pie chart library (not served by any registry): template colours.
package u1;

public final class a_2 {
    /** A template colour (dark blue-grey). */
    public static final int a = 0xFF405980;

    private a_2() {
    }
}
