// Stand-in for the JSON reader of an animation library (not served under these names): E() peeks
// (1 is the start of an array), a()/h() begin and end an array, t() reads a number, r() tells
// whether more values follow and M() skips one.
package k3;

public interface c_2 {
    int E() throws b_2;

    void a() throws b_2;

    void h() throws b_2;

    double t() throws b_2;

    boolean r() throws b_2;

    void M() throws b_2;
}
