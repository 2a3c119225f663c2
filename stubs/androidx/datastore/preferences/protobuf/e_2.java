/*
 * Stand-in for a shrinker-outlined helper that the app's mapper calls in the datastore library's
 * package (no library serves it under this name): joins a message and a value.
 */
package androidx.datastore.preferences.protobuf;

public final class e_2 {
    public static String b(String message, Object value) {
        return message + value;
    }
}
