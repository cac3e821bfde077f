/*
 * A set that stores each element as both key and value in a SimpleArrayMap. Membership tests, add
 * and remove all go through indexOfKey, and iteration walks the map's key set. addAll has a fast
 * path for another SimpleArraySet that works directly on the map's hash and array fields.
 */
package com.google.android.gms.common.util;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import collection.ArrayMapCore;
import collection.SimpleArrayMap;

@Deprecated
public final class SimpleArraySet<E> extends AbstractSet<E> {
    private final SimpleArrayMap<E, E> map;

    /**
     * Returns false without touching the map when the element is already present, which keeps each
     * element stored once.
     */
    public final boolean add(E object) {
        boolean present = this.map.indexOfKey(object) >= 0;
        if (present) {
            return false;
        }
        this.map.put(object, object);
        return true;
    }

    public final boolean addAll(Collection<? extends E> collection) {
        // Fast path only when both sides use this class; any other collection falls back to
        // AbstractSet.addAll, which calls add for each element.
        if (collection instanceof SimpleArraySet) {
            SimpleArraySet other = (SimpleArraySet)collection;
            int oldSize = this.size();
            ArrayMapCore thisMap = this.map;
            ArrayMapCore otherMap = other.map;
            Objects.requireNonNull(thisMap);
            int otherSize = otherMap.size;
            // Growing once up front means the copy or the puts below never reallocate partway
            // through.
            thisMap.ensureCapacity(thisMap.size + otherSize);
            if (thisMap.size == 0) {
                if (otherSize <= 0) return this.size() > oldSize;
                {
                    // Empty target: copy the backing arrays directly
                    System.arraycopy(otherMap.hashes, 0, thisMap.hashes, 0, otherSize);
                    // Each entry takes two array slots, one for the key and one for the value,
                    // hence otherSize << 1; for example, 3 entries copy 3 hashes and 6 slots.
                    System.arraycopy(otherMap.array, 0, thisMap.array, 0, otherSize << 1);
                    thisMap.size = otherSize;
                    return this.size() > oldSize;
                }
            }
            // For a non-empty target, each pair is put one at a time so that equal keys merge. The
            // result is true only if the size grew.
            int i = 0;
            while (true) {
                if (i >= otherSize) return this.size() > oldSize;
                {
                    thisMap.put(otherMap.keyAt(i), otherMap.valueAt(i));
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
        // Reads the map's size field directly, the same count that addAll compares against.
        return this.map.size;
    }

    public SimpleArraySet() {
        this.map = new SimpleArrayMap();
    }

    public SimpleArraySet(int capacity) {
        this.map = new SimpleArrayMap(capacity);
    }
}
