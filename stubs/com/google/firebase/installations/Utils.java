// Stand-in for Firebase Installations' Utils (not served), which RetryScheduler creates once over
// the clock and shares.
package com.google.firebase.installations;

import com.google.firebase.installations.time.SystemClock;

public final class Utils {
    public static Utils singleton;

    public Utils(SystemClock clock) {
    }
}
