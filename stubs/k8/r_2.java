// Stand-in for a library callback that androidx.activity.Helpers implements (its library is not
// known, and nothing calls it through this interface): maps an int.
package k8;

public interface r_2 {
    int b(int value);
}
