/*
 * Maps long keys to values in two parallel arrays sorted by key and searched by binary search.
 * remove only marks a value DELETED and sets garbage; gc later compacts those slots, and size,
 * valueAt and a put into a full array run it first, so indexes callers see skip removed entries.
 */
package collections;

public final class LongSparseMap<E> implements Cloneable {
    /**
     * Sentinel for a removed value, compared by identity so no stored value can be mistaken for
     * it.
     */
    public static final Object DELETED = new Object();
    public boolean garbage = false;

    public long[] keys;
    public Object[] values;
    public int size;

    public LongSparseMap() {
        this(10);
    }

    /**
     * @param initialCapacity The capacity of the current sparse array.
     */
    public LongSparseMap(int initialCapacity) {
        if (initialCapacity == 0) {
            keys = ContainerHelpers.EMPTY_LONGS;
            values = ContainerHelpers.EMPTY_OBJECTS;
        } else {
            // Rounds up through idealLongArraySize, so the default of 10 gives 14 slots.
            initialCapacity = idealLongArraySize(initialCapacity);
            keys = new long[initialCapacity];
            values = new Object[initialCapacity];
        }
    }

    public void clear() {
        int n = size;
        Object[] values = this.values;

        for (int i = 0; i < n; i++) {
            values[i] = null;
        }

        size = 0;
        garbage = false;
    }

    @Override
    public LongSparseMap<E> clone() {
        try {
            LongSparseMap<E> clone = (LongSparseMap<E>) super.clone();
            // Both arrays are copied so clone and original change independently; the value objects
            // themselves are shared.
            clone.keys = keys.clone();
            clone.values = values.clone();
            return clone;
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
    }

    public Object getOrDefault(final long key, final Long defaultReturnValue) {
        final int i = ContainerHelpers.binarySearch(keys, size, key);
        // A missing key and a DELETED slot both yield the default.
        Object value = i >= 0
                ? values[i]
                : DELETED;

        if (value == DELETED) {
            return defaultReturnValue;
        } else {
            return value;
        }
    }

    /**
     * Marks the key's entry DELETED; put reuses its slot and gc() compacts it away.
     */
    public void remove(final long key) {
        final int i = ContainerHelpers.binarySearch(keys, size, key);
        if (i >= 0 && values[i] != DELETED) {
            values[i] = DELETED;
            garbage = true;
        }
    }

    public void put(final long key, final E value) {
        int i = ContainerHelpers.binarySearch(keys, size, key);

        // An existing key, even one marked DELETED, is overwritten in place.
        if (i >= 0) {
            values[i] = value;
        } else {
            i = ~i;
            // A DELETED entry at the insertion point is reused, since the new key lies between its
            // neighbours' keys and order is kept.
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }
            // Compacting may free room and moves entries, so the insertion point is searched
            // again.
            if (garbage && size >= keys.length) {
                gc();
                i = ~ContainerHelpers.binarySearch(keys, size, key);
            }
            if (size >= keys.length) {
                int n = idealLongArraySize(size + 1);
                final long[] nkeys = new long[n];
                final Object[] nvalues = new Object[n];
                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);
                keys = nkeys;
                values = nvalues;
            }
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }
            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    public int size() {
        if (garbage) {
            gc();
        }

        return size;
    }

    public E valueAt(int index) {
        if (garbage) {
            gc();
        }

        return (E) values[index];
    }

    /**
     * Moves each live entry down to write position o and nulls the slot it left. Example: values
     * a, DELETED, b become a, b, null with size 2.
     */
    public void gc() {
        int n = size;
        int o = 0;
        long[] keys = this.keys;
        Object[] values = this.values;

        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }

                o++;
            }
        }

        garbage = false;
        size = o;
    }

    /**
     * Returns the smallest 2^i - 12 for i from 4 to 31 that is at least need, or need itself; need
     * 80 gives 116, since 52 is too small.
     */
    private static int idealByteArraySize(final int need) {
        for (int i = 4; i < 32; i++) {
            if (need <= (1 << i) - 12) {
                return (1 << i) - 12;
            }
        }
        return need;
    }

    private static int idealLongArraySize(final int need) {
        // Works in bytes: 10 longs is 80 bytes, rounded to 116, and 116 / 8 truncates to 14.
        return idealByteArraySize(need * Long.BYTES) / Long.BYTES;
    }

    @Override
    public String toString() {
        // size() compacts first, so the loop reads only live entries.
        if (size() <= 0) {
            return "{}";
        }
        final StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            if (garbage) {
                gc();
            }
            buffer.append(keys[i]);
            buffer.append('=');
            final Object value = valueAt(i);
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
