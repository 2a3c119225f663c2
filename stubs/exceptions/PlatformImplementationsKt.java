// The Kotlin runtime's platform implementations (kotlin.internal.PlatformImplementationsKt):
// IMPLEMENTATIONS is the instance that adds suppressed exceptions, exceptions.ThrowableSuppressor.
package exceptions;

public final class PlatformImplementationsKt {
    public static final ThrowableSuppressor IMPLEMENTATIONS = new ThrowableSuppressor();
}
