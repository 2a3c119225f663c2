// Stand-in for a library callback that androidx.activity.Helpers implements as a no-op (its library
// is not known, and nothing calls it through this interface).
package la;

public interface g_2 {
    void d();
}
