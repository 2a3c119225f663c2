/*
 * Queues ints in a circular array whose length is a power of two, so mask wraps indices with a
 * bitwise and. addLast writes at tail and advances it; when tail reaches head the array is full
 * and is doubled.
 */
package collections;

public final class IntRingBuffer {
    public Object elements;
    public int head;
    public int tail;
    public int mask;

    public IntRingBuffer() {
        this(8, 0);
    }

    /**
     * kind 1 builds a long[] of 16. Any other kind builds an int[] sized to capacity rounded up to
     * a power of two.
     */
    public IntRingBuffer(int capacity, int kind) {
        switch (kind) {
            case 1:
                final int initialCapacity = toArrayCapacity(16);
                this.mask = initialCapacity - 1;
                this.head = 0;
                this.tail = 0;
                this.elements = new long[initialCapacity];
                break;
            default:
                if (capacity < 1) {
                    throw new IllegalArgumentException("capacity must be >= 1");
                } else if (capacity > 1073741824) {
                    throw new IllegalArgumentException("capacity must be <= 2^30");
                } else {
                    // Rounds capacity up to the next power of two, for example 10 to 16.
                    if (Integer.bitCount(capacity) != 1) {
                        capacity = 1 << 32 - Integer.numberOfLeadingZeros(capacity - 1);
                    }
                    this.mask = capacity - 1;
                    this.elements = new int[capacity];
                }
        }
    }

    private static int toArrayCapacity(int capacity) {
        if (Integer.bitCount(capacity) != 1) {
            capacity = 1 << (32 - Integer.numberOfLeadingZeros(capacity - 1));
        }
        return capacity;
    }


    public final void addLast(final int element) {
        ((int[]) this.elements)[this.tail] = element;
        // Tail meeting head after wrapping means full: entries from head to the end are copied
        // first, then those before head, so the copy is in order from index 0 and tail lands at
        // the old length. A length of 2^30 doubles to a negative int, which is rejected.
        if ((this.tail = this.mask & (this.tail + 1)) == this.head) {
            final int[] oldElements = (int[]) this.elements;
            final int rightCount = oldElements.length - this.head;
            final int newCapacity= oldElements.length << 1;
            if (newCapacity < 0) {
                throw new RuntimeException("Max array capacity exceeded");
            }

            final int[] copy = new int[newCapacity];
            System.arraycopy(oldElements, this.head, copy, 0, rightCount);
            System.arraycopy(oldElements, 0, copy, rightCount, this.head);
            this.elements = copy;
            this.head = 0;
            this.tail = oldElements.length;
            this.mask = ((int[]) this.elements).length - 1;
        }
    }

}
