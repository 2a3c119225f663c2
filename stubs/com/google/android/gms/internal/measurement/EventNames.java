// Stand-in for Firebase measurement's event name tables (not served): public event names and the
// short names measurement logs them under.
package com.google.android.gms.internal.measurement;

public final class EventNames {
    public static final String[] PUBLIC_NAMES = {"app_exception", "first_open", "session_start", "user_engagement"};
    public static final String[] SHORT_NAMES = {"_ae", "_f", "_s", "_e"};
}
