// Stand-in for the handler R8 merged into this class (Firebase, not served) that the crash-report
// analytics bridge waits on the analytics connector with: no connector is provided here.
package e5;

public final class k_2 implements ma.a_2.a_3<Object> {
    public final int kind;
    public final Object target;

    public k_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(Object value) {
    }
}
