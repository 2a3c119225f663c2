// Stand-in for a library callback merged into androidx.activity.r_2 (its library is not known): maps an int.
package k8;

public interface r_2 {
    int b(int value);
}
