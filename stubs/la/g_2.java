// Stand-in for a library callback merged into androidx.activity.r_2 (its library is not known).
package la;

public interface g_2 {
    void d();
}
