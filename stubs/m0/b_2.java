// androidx.core's null-safe equality under the name the merged code uses.
package m0;

import androidx.core.util.ObjectsCompat;

public final class b_2 {
    public static boolean a(Object first, Object second) {
        return ObjectsCompat.equals(first, second);
    }
}
