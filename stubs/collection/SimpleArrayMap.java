// Stand-in for androidx.collection's SimpleArrayMap (not served under this name): the array map
// of ArrayMapCore with its two usual constructors.
package collection;

public class SimpleArrayMap<K, V> extends ArrayMapCore<K, V> {
    public SimpleArrayMap() {
        super(0);
    }

    public SimpleArrayMap(int capacity) {
        super(capacity);
    }
}
