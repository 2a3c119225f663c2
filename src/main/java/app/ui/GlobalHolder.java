/*
 * Holds one app-wide encrypted preferences instance in a static field.
 */
package app.ui;

import androidx.security.crypto.EncryptedSharedPreferences;

public final class GlobalHolder {
    public static EncryptedSharedPreferences settings;
}
