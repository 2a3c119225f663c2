// Stand-in for a view callback that androidx.activity.Helpers implements as a no-op (its library is
// not known, and nothing calls it through this interface).
package n0;

import android.view.View;

public interface m0_2 {
    void c(View view);
}
