// Stand-in for Firebase Installations' SystemClock (not served): RetryScheduler creates the one
// instance and hands it to Utils.
package com.google.firebase.installations.time;

public final class SystemClock {
    public static SystemClock singleton;
}
