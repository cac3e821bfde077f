/*
 * Multiplies before dividing, so integer truncation happens once, at the end.
 */
package util;

public final class ScreenMath {
    /**
     * The display width x scaled by a/b, less c pixels, in ints: scale(1080, 3, 7, 8) gives 454.
     */
    public static int scale(int x, int a, int b, int c) {
        return x * a / b - c;
    }
}
