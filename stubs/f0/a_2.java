// Stand-in for the per-thread work array that androidx.core's ColorUtils keeps private.
package f0;

public class a_2 {
    public static final ThreadLocal<double[]> a = new ThreadLocal<>();
}
