// Stand-in for the chart library's ObjectPool (not served by any registry): a fixed-size pool that
// hands out instances and refills itself from a template object when it runs empty.
package chart.util;

/**
 * Has no recycle method, unlike the chart library's ObjectPool, so an object handed out never
 * comes back and get refills from the template once the pool is empty.
 */
public class ObjectPool<T extends ObjectPool.PoolableObject> {
    public abstract static class PoolableObject {
        public abstract PoolableObject newInstance();
    }

    private final Object[] objects;
    private int count;
    private final T modelObject;
    private float replenishPercentage = 1.0f;

    private ObjectPool(int capacity, T object) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("Object pool capacity must be positive");
        }
        objects = new Object[capacity];
        modelObject = object;
        refill(1.0f);
    }

    public static <T extends PoolableObject> ObjectPool<T> create(int capacity, T object) {
        return new ObjectPool<T>(capacity, object);
    }

    // Share of the capacity created when the pool runs empty, clamped to 0..1.
    public void setReplenishPercentage(float percentage) {
        if (percentage < 0f) {
            percentage = 0f;
        } else if (percentage > 1f) {
            percentage = 1f;
        }
        replenishPercentage = percentage;
    }

    private void refill(float percentage) {
        int amount = (int) (objects.length * percentage);
        if (amount < 1) {
            amount = 1;
        }
        while (amount > 0 && count < objects.length) {
            objects[count++] = modelObject.newInstance();
            amount--;
        }
    }

    @SuppressWarnings("unchecked")
    public T get() {
        if (count == 0) {
            refill(replenishPercentage);
        }
        T result = (T) objects[--count];
        objects[count] = null;
        return result;
    }
}
