// Stand-in for androidx.collection's package-private ContainerHelpers, which ArraySet and
// LongSparseMap call: the shared empty arrays and the binary searches over sorted keys, handed to
// java.util.Arrays. A miss returns ~insertionPoint.
package collections;

import java.util.Arrays;

public final class ContainerHelpers {
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private ContainerHelpers() {
    }

    public static int binarySearch(int[] array, int size, int value) {
        return Arrays.binarySearch(array, 0, size, value);
    }

    public static int binarySearch(long[] array, int size, long value) {
        return Arrays.binarySearch(array, 0, size, value);
    }
}
