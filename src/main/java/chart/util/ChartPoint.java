/*
 * A mutable float x/y pair served from one static pool sized 256; obtain() takes a pooled point
 * and overwrites both coordinates, so no earlier values carry over.
 */
package chart.util;

public final class ChartPoint extends ObjectPool.PoolableObject {
    public float x, y;

    public static ObjectPool<ChartPoint> pool;
    static {
        pool = ObjectPool.create(256, new ChartPoint(0, 0));
        pool.setReplenishPercentage(0.5f);
    }
    public static ChartPoint obtain(float x, float y) {
        ChartPoint result = pool.get();
        result.x = x;
        result.y = y;
        return result;
    }

    public ChartPoint() {}
    public ChartPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
    @Override
    public ObjectPool.PoolableObject
    newInstance() {
        return new ChartPoint(0, 0);
    }

    public boolean
    equals(Object obj) {
        if (obj == null)
            return false;
        if (this == obj)
            return true;
        if (obj instanceof ChartPoint) {
            ChartPoint coord = (ChartPoint) obj;
            // Exact float comparison: (1.0, 2.0) equals (1.0, 2.0) but not (2.0, 1.0).
            return x == coord.x && y == coord.y;
        }
        return false;
    }
    public int
    hashCode() {
        // XOR of the bit patterns makes (1, 2) and (2, 1) hash alike, though they are unequal.
        return Float.floatToIntBits(x) ^ Float.floatToIntBits(y);
    }
    public String
    toString() {
        return x + "x" + y;
    }
}
