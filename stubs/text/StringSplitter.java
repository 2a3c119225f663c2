/* Stand-in for the R8-renamed call into Kotlin's String.split (kotlin.text.StringsKt.split): the code calls it under this name. */
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringSplitter {
    private StringSplitter() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
