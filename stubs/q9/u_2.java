// Stand-in for a Firebase component container (not served): gives a component's dependencies.
package q9;

public interface u_2 {
    <T> T a(Class<T> type);
}
