// Stand-in for Firebase's deferred component (not served): a value that may become available later;
// a_3 is told when it does.
package ma;

public interface a_2<T> {
    interface a_3<T> {
        void a(T value);
    }
}
