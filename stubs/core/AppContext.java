// Stand-in for Firebase Installations' system clock holder (not served): RetryScheduler creates
// the one instance and hands it to BackoffProvider.
package core;

public final class AppContext {
    public static AppContext instance;
}
