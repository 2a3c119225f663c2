// androidx.core's ContextCompat under the names the merged code uses: a is its lock and d_2.a
// reads a colour resource.
package d0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    public static final Object a = new Object();

    public static final class d_2 {
        public static int a(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
