/*
 * Keeps a set of objects in two parallel arrays sorted by hash code, finding a member by binary
 * search over the hashes and then a scan across equal hashes with equals. Adding shifts later
 * entries right and removing shifts them left, so each change costs time in proportion to the
 * size. Arrays of capacity 4 and 8 are pooled in two static caches guarded by the class lock:
 * allocArrays takes from them, recycleArrays gives back, and each resize copies out of the old
 * arrays before recycling them.
 */
package collections;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet<E>
        implements Collection<E>, Set<E> {

    /**
     * Shared zero-length arrays for empty sets; recycleArrays ignores them because it only accepts
     * lengths 4 and 8.
     */
    public static final int[] EMPTY_INTS = new int[0];

    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Capacity of the smaller pooled arrays; twice this, 8, is the other pooled capacity and the
     * size at which growth switches to 1.5 times.
     */
    private static final int BASE_SIZE = 4;

    /**
     * Limit per cache; once a cache holds this many pairs, recycleArrays leaves further arrays to
     * the garbage collector.
     */
    private static final int CACHE_SIZE = 10;

    /**
     * Small collections cache, which is filled with collections with
     * {@link #BASE_SIZE} capacity.
     */
    public static Object[] smallArrayCache;

    /**
     * Base collections cache, which is filled with collections with
     * double the {@link #BASE_SIZE} capacity.
     */
    public static Object[] baseArrayCache;

    /**
     * Number of collections in the small collection cache
     */
    public static int smallCacheSize;

    /**
     * Number of collections in the base collection cache
     */
    public static int baseCacheSize;

    /**
     * Member hash codes in ascending order, with 0 for null; only the first size slots are
     * meaningful.
     */
    public int[] hashes;

    public Object[] array;

    public int size;

    public CollectionWrapper collectionWrapper;

    public ArraySet() {
        this(0);
    }

    public ArraySet(final int capacity) {
        if (capacity == 0) {
            hashes = EMPTY_INTS;
            array = EMPTY_OBJECTS;
        } else {
            // A capacity of 4 or 8 may reuse a cached pair; any other value allocates arrays of
            // exactly that length.
            allocArrays(capacity);
        }
        size = 0;
    }

    /**
     * Pushes the pair onto the cache for its length, storing the previous head in slot 0 and the
     * hashes in slot 1 of the object array, and nulling slots 2 to size-1 so cached arrays hold no
     * members. Callers must finish copying first, because slots 0 and 1 are overwritten.
     */
    public static void recycleArrays(
            final int[] hashes,
            final Object[] array,
            final int size) {
        if (hashes.length == (BASE_SIZE * 2)) {
            synchronized (ArraySet.class) {
                if (baseCacheSize < CACHE_SIZE) {
                    array[0] = baseArrayCache;
                    array[1] = hashes;
                    for (int i = size - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    baseArrayCache = array;
                    baseCacheSize++;
                }
            }
        } else if (hashes.length == BASE_SIZE) {
            synchronized (ArraySet.class) {
                if (smallCacheSize < CACHE_SIZE) {
                    array[0] = smallArrayCache;
                    array[1] = hashes;
                    for (int i = size - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    smallArrayCache = array;
                    smallCacheSize++;
                }
            }
        }
    }


    /**
     * Adds the specified object to this set. The set is not modified if it
     * already contains the object.
     *
     * @param object the object to add.
     * @return {@code true} if this set is modified, {@code false} otherwise.
     */
    @Override
    public boolean add(final E object) {
        int index;
        int hash;
        // null is stored with hash 0 and located by identity, since it has no hashCode.
        if (object == null) {
            index = indexOfNull();
            hash = 0;
        } else {
            hash = object.hashCode();
            index = indexOfHashed(hash, object);
        }
        // A non-negative index means an equal member is present, so the set is left unchanged.
        if (index >= 0) {
            return false;
        }

        // The search returned the complement of the insertion point; flipping it gives the slot
        // that keeps hashes sorted.
        index = ~index;
        if (size >= hashes.length) {
            // A full set of 0, 4, 8 or 12 members grows to 4, 8, 12 or 18: 4 below 4, 8 from 4 to
            // 7, then 1.5 times the size.
            final int n = size >= (BASE_SIZE * 2)
                    ? (size + (size >> 1))
                    : (size >= BASE_SIZE ? (BASE_SIZE * 2) : BASE_SIZE);

            final int[] oldHashes = hashes;
            final Object[] oldArray = array;
            allocArrays(n);

            // Contents are copied before recycleArrays, which overwrites slots 0 and 1 of the old
            // object array.
            if (hashes.length > 0) {
                System.arraycopy(oldHashes, 0, hashes, 0, oldHashes.length);
                System.arraycopy(oldArray, 0, array, 0, oldArray.length);
            }

            recycleArrays(oldHashes, oldArray, size);
        }

        // Opens a gap at the insertion point by shifting both arrays one slot right.
        if (index < size) {
            System.arraycopy(hashes, index, hashes, index + 1,
                    size - index);
            System.arraycopy(array, index, array, index + 1,
                    size - index);
        }

        hashes[index] = hash;
        array[index] = object;
        size++;
        return true;
    }

    @Override
    public boolean addAll(final Collection<? extends E> collection) {
        // Grows once to size plus the incoming count so the adds below do not resize repeatedly;
        // duplicates just leave spare room.
        final int amount = collection.size();
        final int n = size + amount;
        if (hashes.length < n) {
            final int[] oldHashes = hashes;
            final Object[] oldArray = array;
            allocArrays(n);
            if (size > 0) {
                System.arraycopy(oldHashes, 0, hashes, 0, size);
                System.arraycopy(oldArray, 0, array, 0, size);
            }
            recycleArrays(oldHashes, oldArray, size);
        }
        boolean added = false;
        for (E e : collection) {
            added |= add(e);
        }
        return added;
    }


    @Override
    public void clear() {
        if (size != 0) {
            recycleArrays(hashes, array, size);
            hashes = EMPTY_INTS;
            array = EMPTY_OBJECTS;
            size = 0;
        }
    }

    @Override
    public boolean containsAll(final Collection<?> collection) {
        for (Object e : collection) {
            if (!contains(e)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Creates a new collection from the given cache if it is available.
     * If not, a new collection is created instead.
     *
     * @param n the size of the arrays
     */
    public void allocArrays(final int n) {
        // Pops the cache head: slot 0 holds the next cached array and slot 1 its hashes, and both
        // are cleared before use. An empty cache falls through to new arrays.
        if (n == BASE_SIZE * 2) {
            synchronized (ArraySet.class) {
                if (baseArrayCache != null) {
                    final Object[] array = baseArrayCache;
                    this.array = array;
                    baseArrayCache = (Object[]) array[0];
                    hashes = (int[]) array[1];
                    array[1] = array[0] = null;
                    baseCacheSize--;
                    return;
                }
            }
        } else if (n == BASE_SIZE) {
            synchronized (ArraySet.class) {
                if (smallArrayCache != null) {
                    final Object[] array = smallArrayCache;
                    this.array = array;
                    smallArrayCache = (Object[]) array[0];
                    hashes = (int[]) array[1];
                    array[1] = array[0] = null;
                    smallCacheSize--;
                    return;
                }
            }
        }
        hashes = new int[n];
        array = new Object[n];
    }

    @Override
    public boolean contains(final Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public boolean equals(final Object object) {
        // Equal to any Set of the same size that contains each member; order and the other set's
        // class do not matter.
        if (this == object) {
            return true;
        }
        if (object instanceof Set) {
            final Set<?> set = (Set<?>) object;
            if (size != set.size()) {
                return false;
            }

            // A Set whose contains rejects null or a member's type throws, which counts as not
            // equal.
            try {
                for (int i = 0; i < size; i++) {
                    if (!set.contains(array[i])) {
                        return false;
                    }
                }
            } catch (final NullPointerException ignored) {
                return false;
            } catch (final ClassCastException ignored) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Sum of the stored hashes, null counting as 0, wrapping on overflow; this is the Set rule
        // that the hash is the sum of member hash codes.
        final int[] hashes = this.hashes;
        int result = 0;
        for (int i = 0, c = size; i < c; i++) {
            result += hashes[i];
        }
        return result;
    }

    public int indexOf(final Object key) {
        return key == null ? indexOfNull() : indexOfHashed(key.hashCode(), key);
    }

    public int indexOfHashed(final int hash, final Object key) {
        final int n = size;
        if (n == 0) {
            return -1;
        }
        // The search may land anywhere in a run of equal hashes, so the code checks that slot,
        // then scans right and left across the run. A negative result means the hash is absent and
        // is passed on as the insertion point.
        int index = ContainerHelpers.binarySearch(hashes, n, hash);

        if (index < 0) {
            return index;
        }
        if (key.equals(array[index])) {
            return index;
        }

        // With no equal key, ~end inserts after the run: hashes 3, 5, 5, 9 and an absent key with
        // hash 5 give end 3, so add inserts at index 3.
        int end;
        for (end = index + 1; (end < n) && (hashes[end] == hash); end++) {
            if (key.equals(array[end])) {
                return end;
            }
        }

        for (int i = index - 1; (i >= 0) && (hashes[i] == hash); i--) {
            if (key.equals(array[i])) {
                return i;
            }
        }
        return ~end;
    }

    @Override
    public boolean isEmpty() {
        return size <= 0;
    }

    @Override
    public Iterator<E> iterator() {
        if (collectionWrapper == null) {
            collectionWrapper = new CollectionWrapper(this);
        }
        // The key-set view is created lazily and backs the iteration.
        final MapCollections views = collectionWrapper;
        if (views.mKeySet == null) {
            views.mKeySet = views.new KeySet();
        }
        return views.mKeySet.iterator();
    }

    /**
     * Same search as indexOfHashed with hash 0, but tests slots with == null since null cannot
     * call equals.
     */
    public int indexOfNull() {
        final int n = size;
        if (n == 0) {
            return -1;
        }
        int index = ContainerHelpers.binarySearch(hashes, n, 0);

        if (index < 0) {
            return index;
        }
        if (array[index] == null) {
            return index;
        }

        int end;
        for (end = index + 1; (end < n) && (hashes[end] == 0); end++) {
            if (array[end] == null) {
                return end;
            }
        }

        for (int i = index - 1; (i >= 0) && (hashes[i] == 0); i--) {
            if (array[i] == null) {
                return i;
            }
        }
        return ~end;
    }

    @Override
    public boolean remove(final Object object) {
        final int index = indexOf(object);
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(final Collection<?> collection) {
        boolean removed = false;
        for (Object e : collection) {
            removed |= remove(e);
        }
        return removed;
    }

    @Override
    public boolean retainAll(final Collection<?> collection) {
        boolean removed = false;

        // Walks from the end so that removeAt shifting later entries left never skips an unchecked
        // one.
        for (int i = size - 1; i >= 0; i--) {
            if (!collection.contains(array[i])) {
                removeAt(i);
                removed = true;
            }
        }
        return removed;
    }

    /**
     * index must lie in 0..size-1; removing the last entry returns the arrays to the cache and
     * reverts to the shared empty arrays.
     */
    public void removeAt(final int index) {
        final Object old = array[index];
        if (size <= 1) {
            // Now empty.
            recycleArrays(hashes, array, size);
            hashes = EMPTY_INTS;
            array = EMPTY_OBJECTS;
            size = 0;
        } else {
            // Shrinks when capacity exceeds 8 and under a third is used, sizing from the count
            // before removal. Example: capacity 36 with 11 members gives 11 < 12, so nsize is 11 +
            // 5 = 16.
            if ((hashes.length > (BASE_SIZE * 2)) && (size < hashes.length / 3)) {
                final int nsize = size > (BASE_SIZE * 2) ? size + (size >> 1) : (BASE_SIZE * 2);

                final int[] oldHashes = hashes;
                final Object[] oldArray = array;
                allocArrays(nsize);
                size--;
                // Copying the parts before and after index into the new arrays drops the removed
                // entry without a separate shift.
                if (index > 0) {
                    System.arraycopy(oldHashes, 0, hashes, 0, index);
                    System.arraycopy(oldArray, 0, array, 0, index);
                }
                if (index < size) {
                    System.arraycopy(oldHashes, index + 1, hashes, index,
                            size - index);
                    System.arraycopy(oldArray, index + 1, array, index,
                            size - index);
                }
            } else {
                // Shifts later entries left over the removed one and nulls the vacated last slot
                // so it keeps no reference.
                size--;
                if (index < size) {
                    System.arraycopy(hashes, index + 1, hashes, index,
                            size - index);
                    System.arraycopy(array, index + 1, array, index, size - index);
                }
                array[size] = null;
            }
        }
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object[] toArray() {
        final Object[] result = new Object[size];
        System.arraycopy(array, 0, result, 0, size);
        return result;
    }

    @Override
    public <T> T[] toArray(T[] array) {
        // A too-small array is replaced by one of the same component type; a larger one gets null
        // right after the last member.
        if (array.length < size) {
            @SuppressWarnings("unchecked") final T[] newArray =
                    (T[]) Array.newInstance(array.getClass().getComponentType(), size);
            array = newArray;
        }
        System.arraycopy(this.array, 0, array, 0, size);
        if (array.length > size) {
            // null terminate
            array[size] = null;
        }
        return array;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }

        // Reserves about 14 characters per member; a member that is this set prints as (this Set)
        // rather than recursing.
        final StringBuilder buffer = new StringBuilder(size * 14);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            final Object value = array[i];
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Set)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

}
