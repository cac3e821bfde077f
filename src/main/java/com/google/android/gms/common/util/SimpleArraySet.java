package com.google.android.gms.common.util;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import collection.ArrayMapCore;
import collection.SimpleArrayMap;

@Deprecated
public final class SimpleArraySet<E> extends AbstractSet<E> {
    /**
     * Each element is stored as both its key and its value, so membership, removal and iteration
     * all work on the map's keys.
     */
    private final SimpleArrayMap<E, E> map;

    public final boolean add(E object) {
        // Checking first keeps an existing equal element in place instead of replacing it with the
        // new one.
        boolean present = this.map.indexOfKey(object) >= 0;
        if (present) {
            return false;
        }
        this.map.put(object, object);
        return true;
    }

    public final boolean addAll(Collection<? extends E> collection) {
        if (collection instanceof SimpleArraySet) {
            SimpleArraySet simpleArraySet = (SimpleArraySet)collection;
            int oldSize = this.size();
            ArrayMapCore simpleArrayMap = this.map;
            ArrayMapCore simpleArrayMap2 = simpleArraySet.map;
            Objects.requireNonNull(simpleArrayMap);
            int otherSize = simpleArrayMap2.size;
            // Growing once up front avoids repeated reallocation in the per-element puts below.
            simpleArrayMap.ensureCapacity(simpleArrayMap.size + otherSize);
            if (simpleArrayMap.size == 0) {
                if (otherSize <= 0) return this.size() > oldSize;
                {
                    // Empty target: copy the backing arrays directly
                    System.arraycopy(simpleArrayMap2.hashes, 0, simpleArrayMap.hashes, 0, otherSize);
                    // Keys and values are interleaved in the backing array, so n entries take 2n
                    // slots; for example, 3 elements copy 3 hashes and 6 array slots.
                    System.arraycopy(simpleArrayMap2.array, 0, simpleArrayMap.array, 0, otherSize << 1);
                    simpleArrayMap.size = otherSize;
                    return this.size() > oldSize;
                }
            }
            int i = 0;
            while (true) {
                if (i >= otherSize) return this.size() > oldSize;
                {
                    // put overwrites an existing key rather than adding it again, so the size only
                    // grows for new elements, which the return value relies on.
                    simpleArrayMap.put(simpleArrayMap2.keyAt(i), simpleArrayMap2.valueAt(i));
                    ++i;
                    continue;
                }
            }
        }
        return super.addAll(collection);
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(Object object) {
        return this.map.indexOfKey(object) >= 0;
    }

    public final Iterator<E> iterator() {
        return this.map.keySet().iterator();
    }

    public final boolean remove(Object object) {
        boolean present = this.map.indexOfKey(object) >= 0;
        if (!present) {
            return false;
        }
        this.map.remove(object);
        return true;
    }

    public final int size() {
        return this.map.size;
    }

    public SimpleArraySet() {
        this.map = new SimpleArrayMap();
    }

    public SimpleArraySet(int capacity) {
        this.map = new SimpleArrayMap(capacity);
    }
}
