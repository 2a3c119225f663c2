// Stand-in for Firebase Installations' shared utilities (not served), which RetryScheduler creates
// once over the clock holder and shares. Reading formatPattern loads the class.
package util;

import core.AppContext;

import java.util.regex.Pattern;

public final class BackoffProvider {
    public static BackoffProvider instance;
    public static final Pattern formatPattern = Pattern.compile("[A-Za-z0-9_-]+");

    public BackoffProvider(AppContext clock) {
    }
}
