// Stand-in for a Firebase component factory (not served): makes the component from its container.
package q9;

public interface e_2 {
    Object f(u_2 container);
}
