// Stand-in for Firebase's factory of a component given as a value (not served).
package q9;

public final class a_2 implements e_2 {
    private final Object value;

    public a_2(Object value) {
        this.value = value;
    }

    @Override
    public Object f(u_2 container) {
        return value;
    }
}
