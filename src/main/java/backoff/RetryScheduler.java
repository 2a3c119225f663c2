package backoff;

import com.google.firebase.installations.Utils;
import com.google.firebase.installations.time.SystemClock;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

/**
 * Helper to keep track of necessary information to handle exponential backoff.
 */
public final class RetryScheduler {

    /**
     * The maximum backoff time before retrying, 30 minutes, in milliseconds.
     */
    public static final long MAX_BACKOFF = TimeUnit.MINUTES.toMillis(30);
    /**
     * The delay after a fatal error, 1 day, in milliseconds.
     */
    public static final long FATAL_DELAY = TimeUnit.HOURS.toMillis(24);

    /**
     * Every scheduler shares this one object, because the constructor always hands out
     * Utils.singleton.
     */
    public final Utils backoffState;

    // Guarded by this
    public int failureCount;
    // Guarded by this
    public long nextAttemptTime;

    /**
     * Creates SystemClock.singleton and Utils.singleton on first use and reuses them afterwards,
     * so all schedulers share one Utils.
     */
    public RetryScheduler() {
        // Lazily creates the shared instances.
        if (SystemClock.singleton == null) {
            SystemClock.singleton = new SystemClock();
        }
        SystemClock clock = SystemClock.singleton;
        if (Utils.singleton == null) {
            Utils.singleton = new Utils(clock);
        }
        backoffState = Utils.singleton;
    }

    /**
     * Sets the next backoff information based on the given HTTP response.
     *
     * @param responseCode the HTTP response value.
     */
    public final synchronized void handleResponseCode(int responseCode) {
        // 2xx = successful responses
        // 401 = unauthorized
        // 404 = not found
        boolean isSuccessful = responseCode >= 200 && responseCode < 300
                || responseCode == HttpURLConnection.HTTP_UNAUTHORIZED
                || responseCode == HttpURLConnection.HTTP_NOT_FOUND;
        // 2xx, 401 and 404 reset the failure count but leave nextAttemptTime unchanged.
        if (isSuccessful) {
            failureCount = 0;
            return;
        }

        failureCount += 1;

        long backoff;
        boolean is5xxResponse = responseCode >= 500 && responseCode < 600;
        // 429 = too many requests (rate limiting)
        boolean isRetryableError = is5xxResponse || responseCode == 429;
        // Example: the third failure on a 503 gives 2^3 = 8 s plus 0 to 999 ms of jitter, capped
        // at MAX_BACKOFF. Any other failing code waits FATAL_DELAY.
        if (isRetryableError) {
            // For retryable errors, exponential back-off has truncated
            // exponential back-off with jitter.
            double exponentialBackoff = Math.pow(2, failureCount) * 1000;
            long randomMillis = (long) (Math.random() * 1000);
            backoff = (long) Math.min(
                    exponentialBackoff + randomMillis,
                    MAX_BACKOFF);
        } else {
            // for non-retryable errors, give up for 24 hours
            backoff = FATAL_DELAY;
        }
        // Stored as an absolute wall-clock time in milliseconds, not as a delay.
        nextAttemptTime = System.currentTimeMillis() + backoff;
    }
}
