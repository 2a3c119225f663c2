// Kotlin's null checks (kotlin.jvm.internal.Intrinsics) under the name that the player listeners
// call them by; each hands on to Intrinsics.
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
