// A part of Kotlin's kotlin.text.StringsKt facade under the name the merged code uses: R is trim.
package wc;

import kotlin.text.StringsKt;

public final class g_2 {
    public static CharSequence R(String text) {
        return StringsKt.trim(text);
    }
}
