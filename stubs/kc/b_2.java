// The Kotlin runtime's platform implementations under the name the merged code uses: a is the
// instance that adds suppressed exceptions, the first commit's exceptions.ThrowableSuppressor.
package kc;

import exceptions.ThrowableSuppressor;

public final class b_2 {
    public static final ThrowableSuppressor a = new ThrowableSuppressor();
}
