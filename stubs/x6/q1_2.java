// Stand-in for the flag value supplier of Firebase measurement (not served).
package x6;

public interface q1_2 {
    Object a_6();
}
