// Stand-in for Firebase measurement's event name tables (not served): public event names and the
// short names measurement logs them under.
package com.google.android.gms.internal.ads;

public final class z {
    public static final String[] I = {"app_exception", "first_open", "session_start", "user_engagement"};
    public static final String[] G = {"_ae", "_f", "_s", "_e"};
}
