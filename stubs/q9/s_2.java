// Stand-in for Firebase's optional provider (not served): hands its value to each handler once
// there is one. No Firebase component is ever provided here, so no handler is called.
package q9;

public final class s_2<T> implements ma.a_2<T> {
    public void a(ma.a_2.a_3<T> handler) {
    }
}
