// Stand-in for a view callback of androidx.core merged into androidx.activity.r_2 (no public name fits).
package n0;

import android.view.View;

public interface m0_2 {
    void c(View view);
}
