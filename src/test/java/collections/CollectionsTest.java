/*
 * Checks three collections against JDK ones. ArraySet is compared with a HashSet through hash
 * collisions, null, growth, removal and its iterator. LongSparseMap is compared with a TreeMap,
 * including the index order of valueAt and a clone. IntRingBuffer is checked growing from a
 * wrapped state.
 */
package collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.Test;

public class CollectionsTest {

    @Test
    public void arraySetBehavesLikeASetThroughGrowthCollisionsAndRemovals() {
        ArraySet<Object> set = new ArraySet<>();
        Set<Object> expected = new HashSet<>();
        // "Aa" and "BB" share a hash code; null is kept under hash 0 beside the Integer 0.
        for (Object o : Arrays.asList("Aa", "BB", null, 0, "Aa")) {
            // add must report the same change as HashSet, so the second "Aa" returns false in
            // both.
            assertEquals(expected.add(o), set.add(o));
        }
        // Adding 1 to 29 takes the set to 33 elements.
        for (int i = 1; i < 30; i++) {
            assertEquals(expected.add(i), set.add(i));
        }
        assertEquals(expected, set);
        // A set's hash code is the sum of its element hashes, with null counting 0, so equal
        // contents give equal sums.
        assertEquals(expected.hashCode(), set.hashCode());
        assertTrue(set.contains("BB") && set.contains(null) && !set.contains("Ab"));
        // Removing most elements shrinks the arrays and keeps the rest findable.
        for (int i = 0; i < 27; i++) {
            // i boxes to an Integer, so 0 to 26 are removed, including the 0 added with the
            // strings.
            assertEquals(expected.remove(i), set.remove(i));
        }
        // 5 was already removed by the loop.
        assertFalse(set.remove(5));
        assertTrue(set.remove("Aa"));
        expected.remove("Aa");
        assertEquals(expected, set);
        // The iterator walks the elements and removes through the set.
        for (Iterator<Object> it = set.iterator(); it.hasNext(); ) {
            if (it.next() == null) {
                it.remove();
            }
        }
        expected.remove(null);
        assertEquals(expected, set);
        // What is left is "BB", 27, 28 and 29, compared as a set because the array's order is not
        // checked.
        assertEquals(new HashSet<>(Arrays.asList("BB", 27, 28, 29)), new HashSet<>(Arrays.asList(set.toArray())));
        set.clear();
        assertTrue(set.isEmpty());
    }

    @Test
    public void longSparseMapBehavesLikeAMapUnderPutsLookupsAndRemovals() {
        LongSparseMap<String> map = new LongSparseMap<>();
        TreeMap<Long, String> expected = new TreeMap<>();
        // Keys from 40 000 down to 1 000 in steps of 3 000, fourteen of them, put in descending
        // order.
        for (long k = 40; k > 0; k -= 3) {
            map.put(k * 1000, "v" + k);
            expected.put(k * 1000, "v" + k);
        }
        // Replaces v4 under an existing key.
        map.put(4000, "four");
        expected.put(4000L, "four");
        // The second remove of 7000 and the remove of the absent 123 change nothing.
        map.remove(7000);
        map.remove(7000);
        map.remove(123);
        expected.remove(7000L);
        assertNull(map.getOrDefault(7000, null));
        assertEquals(-1L, map.getOrDefault(8000, -1L));
        // The deleted slot is reused by a key that sorts into it.
        map.put(6500, "between");
        expected.put(6500L, "between");
        map.remove(1000);
        expected.remove(1000L);
        // Thirteen entries: fourteen, less 7000, plus 6500, less 1000.
        assertEquals(expected.size(), map.size());
        int i = 0;
        for (Map.Entry<Long, String> e : expected.entrySet()) {
            assertEquals(e.getValue(), map.getOrDefault(e.getKey(), null));
            // valueAt goes by ascending key, the same order as the TreeMap's entries.
            assertEquals(e.getValue(), map.valueAt(i++));
        }
        // The clone keeps its entries after the original is cleared.
        LongSparseMap<String> copy = map.clone();
        map.clear();
        assertEquals(0, map.size());
        assertEquals("four", copy.getOrDefault(4000, null));
    }

    @Test
    public void intRingBufferGrowsKeepingItsOrder() {
        IntRingBuffer ring = new IntRingBuffer();
        // An empty ring whose head has moved on, so the eighth add wraps round and fills it.
        ring.head = ring.tail = 5;
        for (int v = 1; v <= 10; v++) {
            ring.addLast(v);
        }
        // After growth there are 16 slots, and the elements are unrolled from the old head to
        // index 0, so 1 to 10 sit in order.
        int[] elements = (int[]) ring.elements;
        assertEquals(16, elements.length);
        assertEquals(0, ring.head);
        assertEquals(10, ring.tail);
        assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, Arrays.copyOf(elements, 10));
        // The expected mask 15 is one less than 16, the power of two above 10.
        assertEquals(15, new IntRingBuffer(10, 0).mask);
        // A first argument of 0 is rejected.
        assertThrows(IllegalArgumentException.class, () -> new IntRingBuffer(0, 0));
    }
}
