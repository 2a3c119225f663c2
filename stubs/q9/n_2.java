// Stand-in for a Firebase component dependency (not served): a type that must be present.
package q9;

public final class n_2 {
    public final Class<?> a;

    private n_2(Class<?> type) {
        a = type;
    }

    public static n_2 a(Class<?> type) {
        return new n_2(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && ((n_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
