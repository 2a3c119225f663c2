// Stand-in for a Firebase component (not served): the type it provides, what it depends on, its
// kind (1: one of a set) and the factory that makes it.
package q9;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class b_2<T> {
    public final Class<T> a;
    public final Set<n_2> c;
    public final int e;
    public final e_2 f;

    b_2(Class<T> type, Set<n_2> dependencies, int kind, e_2 factory) {
        a = type;
        c = Collections.unmodifiableSet(dependencies);
        e = kind;
        f = factory;
    }

    public static <T> a_2<T> a(Class<T> type) {
        return new a_2<>(type);
    }

    public static final class a_2<T> {
        private final Class<T> type;
        private final Set<n_2> dependencies = new HashSet<>();
        public int e;
        public e_2 f;

        a_2(Class<T> type) {
            this.type = type;
        }

        public a_2<T> a(n_2 dependency) {
            dependencies.add(dependency);
            return this;
        }

        public b_2<T> b() {
            if (f == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new b_2<>(type, dependencies, e, f);
        }
    }
}
