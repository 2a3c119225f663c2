package exceptions;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

/**
 * This class provides reflection based helpers for the {@code Throwable} class.
 */
public class ThrowableSuppressor {
    /**
     * A holder for the cached 'addSuppressed' method, looked up by reflection.
     */
    public static final class SuppressedMethodHolder {
        static {
            // Runs once, when the holder is first used. The result is kept in addSuppressedMethod
            // for every later call.
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            int i = 0;
            int length = throwableMethods.length;
            int index = 0;
            Method method;
            while (true) {
                if (index >= length) {
                    // Stays null when no matching method exists, and addSuppressed then does
                    // nothing.
                    method = null;
                    break;
                }
                method = throwableMethods[index];
                boolean matches;
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Only the overload with exactly one parameter of type Throwable matches.
                    matches = Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class);
                } else {
                    matches = false;
                }
                if (matches) {
                    break;
                } else {
                    index++;
                }
            }
            addSuppressedMethod = method;

            // 'getSuppressed' is looked up as well, but the result is not kept
            for (; i < length && !Intrinsics.areEqual(throwableMethods[i].getName(), "getSuppressed"); i++) {
            }
        }

        public static final Method addSuppressedMethod;
    }

    /**
     * Adds the specified exception to the list of exceptions that were
     * suppressed in order to deliver this exception. This is reflection based implementation.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = SuppressedMethodHolder.addSuppressedMethod;
            // With no method found, the call is skipped without error.
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable failure) {
            // Any failure is thrown on unchanged, including the null checks and the wrapper
            // exception raised by the reflective call.
            throw rethrow(failure);
        }
    }

    public Random createStrategy() {
        return new FallbackThreadLocalRandom();
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without a throws clause. The
     * return type exists only so callers can write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
