// Stand-in for androidx.collection's package-private MapCollections, as far as ArraySet uses it:
// the lazily made key-set view, whose iterator walks the backing arrays by index and removes
// through the collection.
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class MapCollections {
    public KeySet mKeySet;

    protected abstract int colGetSize();

    protected abstract Object colGetEntry(int index);

    protected abstract void colRemoveAt(int index);

    public final class KeySet {
        public Iterator iterator() {
            return new Iterator() {
                int index;
                boolean canRemove;

                @Override
                public boolean hasNext() {
                    return index < colGetSize();
                }

                @Override
                public Object next() {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    canRemove = true;
                    return colGetEntry(index++);
                }

                @Override
                public void remove() {
                    if (!canRemove) {
                        throw new IllegalStateException();
                    }
                    canRemove = false;
                    colRemoveAt(--index);
                }
            };
        }
    }
}
