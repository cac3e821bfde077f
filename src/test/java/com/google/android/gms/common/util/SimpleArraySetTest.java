/*
 * Checks SimpleArraySet against set rules. An element equal to one already held is refused and the
 * held instance is kept, and addAll reports true only when it added something. Iteration gives a,
 * b, c even though other received c, a, b, and contains, remove and clear follow the elements
 * held.
 */
package com.google.android.gms.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SimpleArraySetTest {
    @Test
    public void keepsFirstEqualElementMergesSetsAndRemovesElements() {
        // new String gives an instance distinct from the equal literal, so assertSame can tell
        // which of two equal strings the set kept.
        String first = new String("a");
        SimpleArraySet<String> set = new SimpleArraySet<>();
        assertTrue(set.add(first));
        assertFalse(set.add(new String("a")));
        assertSame(first, set.iterator().next());

        SimpleArraySet<String> other = new SimpleArraySet<>();
        other.add("c");
        other.add(new String("a"));
        other.add("b");
        SimpleArraySet<String> empty = new SimpleArraySet<>();
        assertTrue(empty.addAll(other));
        assertEquals(List.of("a", "b", "c"), new ArrayList<>(empty));

        assertTrue(set.addAll(other));
        assertFalse(set.addAll(other));
        assertEquals(List.of("a", "b", "c"), new ArrayList<>(set));
        assertSame(first, set.iterator().next());

        assertTrue(set.contains("b"));
        assertTrue(set.remove("b"));
        assertFalse(set.remove("b"));
        assertFalse(set.contains("b"));
        assertEquals(List.of("a", "c"), new ArrayList<>(set));

        set.clear();
        assertEquals(0, set.size());
        assertFalse(set.contains("a"));
        assertFalse(set.iterator().hasNext());
    }
}
