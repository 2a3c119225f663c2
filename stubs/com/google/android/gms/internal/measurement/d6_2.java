// Stand-in for Firebase measurement's immutable set (not served).
package com.google.android.gms.internal.measurement;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class d6_2<E> {
    private final Set<E> items;

    @SafeVarargs
    public d6_2(E... items) {
        this.items = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(items)));
    }

    public boolean contains(Object item) {
        return items.contains(item);
    }
}
