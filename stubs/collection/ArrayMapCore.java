// Stand-in for androidx.collection's array map core (not served under this name): a map kept in
// two arrays, the key hashes sorted in one and the keys and values interleaved in the other.
package collection;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public class ArrayMapCore<K, V> {
    /**
     * Entry k has hash hashes[k], key array[2k] and value array[2k + 1]; entries are sorted by
     * hash and only the first size of them are in use.
     */
    public int[] hashes;
    public Object[] array;
    public int size;

    public ArrayMapCore(int capacity) {
        if (capacity <= 0) {
            hashes = new int[0];
            array = new Object[0];
        } else {
            hashes = new int[capacity];
            array = new Object[capacity << 1];
        }
    }

    // Grows the backing arrays so that at least minimumCapacity entries fit.
    public void ensureCapacity(int minimumCapacity) {
        if (hashes.length < minimumCapacity) {
            int[] newHashes = new int[minimumCapacity];
            Object[] newArray = new Object[minimumCapacity << 1];
            System.arraycopy(hashes, 0, newHashes, 0, size);
            System.arraycopy(array, 0, newArray, 0, size << 1);
            hashes = newHashes;
            array = newArray;
        }
    }

    /**
     * Returns the index of the key, or the bitwise complement of the index where it would be
     * inserted. Keys with equal hashes sit next to each other, so after the binary search the
     * neighbours with the same hash are scanned in both directions.
     */
    public int indexOfKey(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        int low = 0;
        int high = size - 1;
        int found = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midHash = hashes[mid];
            if (midHash < hash) {
                low = mid + 1;
            } else if (midHash > hash) {
                high = mid - 1;
            } else {
                found = mid;
                break;
            }
        }
        if (found < 0) {
            return ~low;
        }
        int end = found;
        while (end < size && hashes[end] == hash) {
            if (keyEquals(key, array[end << 1])) {
                return end;
            }
            end++;
        }
        for (int i = found - 1; i >= 0 && hashes[i] == hash; i--) {
            if (keyEquals(key, array[i << 1])) {
                return i;
            }
        }
        // Not present: a new key goes after the last entry with the same hash.
        return ~end;
    }

    private static boolean keyEquals(Object key, Object stored) {
        return key == null ? stored == null : key.equals(stored);
    }

    @SuppressWarnings("unchecked")
    public K keyAt(int index) {
        checkIndex(index);
        return (K) array[index << 1];
    }

    @SuppressWarnings("unchecked")
    public V valueAt(int index) {
        checkIndex(index);
        return (V) array[(index << 1) + 1];
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
    }

    // Stores the value under the key and returns the value it replaced, or null.
    @SuppressWarnings("unchecked")
    public V put(K key, V value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            int slot = (index << 1) + 1;
            V old = (V) array[slot];
            array[slot] = value;
            return old;
        }
        index = ~index;
        if (size == hashes.length) {
            // Grows to 4 and then doubles, whereas SimpleArrayMap grows to 4, then 8, then by half
            // again; a full map of 8 grows to 16 here and to 12 there.
            ensureCapacity(size < 4 ? 4 : size << 1);
        }
        System.arraycopy(hashes, index, hashes, index + 1, size - index);
        System.arraycopy(array, index << 1, array, (index + 1) << 1, (size - index) << 1);
        hashes[index] = key == null ? 0 : key.hashCode();
        array[index << 1] = key;
        array[(index << 1) + 1] = value;
        size++;
        return null;
    }

    // Removes the key and returns the value it had, or null when it was absent.
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        int index = indexOfKey(key);
        if (index < 0) {
            return null;
        }
        V old = (V) array[(index << 1) + 1];
        removeAt(index);
        return old;
    }

    /**
     * Never shrinks the arrays, whereas SimpleArrayMap reallocates smaller ones once a removal
     * leaves a store of more than 8 slots under a third full.
     */
    private void removeAt(int index) {
        int moved = size - index - 1;
        System.arraycopy(hashes, index + 1, hashes, index, moved);
        System.arraycopy(array, (index + 1) << 1, array, index << 1, moved << 1);
        size--;
        hashes[size] = 0;
        array[size << 1] = null;
        array[(size << 1) + 1] = null;
    }

    /**
     * Keeps both backing arrays and their hashes, whereas SimpleArrayMap's clear swaps them for
     * empty ones; lookups here search only the first size entries, so the old hashes go unread.
     */
    public void clear() {
        for (int i = 0; i < size << 1; i++) {
            array[i] = null;
        }
        size = 0;
    }

    // A live view of the keys in index order; its iterator can remove the current key.
    public Set<K> keySet() {
        return new AbstractSet<K>() {
            @Override
            public int size() {
                return size;
            }

            @Override
            public boolean contains(Object key) {
                return indexOfKey(key) >= 0;
            }

            @Override
            public Iterator<K> iterator() {
                return new Iterator<K>() {
                    int next = 0;
                    boolean canRemove = false;

                    @Override
                    public boolean hasNext() {
                        return next < size;
                    }

                    @Override
                    public K next() {
                        if (next >= size) {
                            throw new NoSuchElementException();
                        }
                        canRemove = true;
                        return keyAt(next++);
                    }

                    @Override
                    public void remove() {
                        if (!canRemove) {
                            throw new IllegalStateException();
                        }
                        canRemove = false;
                        removeAt(--next);
                    }
                };
            }
        };
    }
}
