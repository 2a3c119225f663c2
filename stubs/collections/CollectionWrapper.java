// Stand-in for the MapCollections that androidx.collection's ArraySet makes over itself: the
// views read and remove the set's elements in place.
package collections;

public final class CollectionWrapper extends MapCollections {
    private final ArraySet<?> set;

    public CollectionWrapper(ArraySet<?> set) {
        this.set = set;
    }

    @Override
    protected int colGetSize() {
        return set.size;
    }

    @Override
    protected Object colGetEntry(int index) {
        return set.array[index];
    }

    @Override
    protected void colRemoveAt(int index) {
        set.removeAt(index);
    }
}
