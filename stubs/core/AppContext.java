package core;

/**
 * Stand-in for Firebase Installations' system clock holder (not served): RetryScheduler creates
 * the one instance and hands it to BackoffProvider.
 */
public final class AppContext {
    public static AppContext instance;
}
