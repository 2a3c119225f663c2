package backoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RetrySchedulerTest {

    private static long delayAfter(RetryScheduler scheduler, int responseCode) {
        long before = System.currentTimeMillis();
        scheduler.handleResponseCode(responseCode);
        return scheduler.nextAttemptTime - before;
    }

    @Test
    public void nextAllowedTimeGrowsWithServerErrorsAndResetsOnSuccess() {
        RetryScheduler scheduler = new RetryScheduler();
        // 2^n seconds plus up to a second of jitter.
        long first = delayAfter(scheduler, 503);
        assertTrue(first >= 2000 && first < 2000 + 1100);
        long second = delayAfter(scheduler, 429);
        assertTrue(second >= 4000 && second < 4000 + 1100);
        long third = delayAfter(scheduler, 500);
        assertTrue(third >= 8000 && third < 8000 + 1100);
        for (int i = 0; i < 30; i++) {
            scheduler.handleResponseCode(502);
        }
        long capped = delayAfter(scheduler, 502);
        assertTrue(capped > RetryScheduler.MAX_BACKOFF - 100 && capped <= RetryScheduler.MAX_BACKOFF);
        // Success clears the count, so the next server error waits as the first one did.
        scheduler.handleResponseCode(200);
        assertEquals(0, scheduler.failureCount);
        long again = delayAfter(scheduler, 503);
        assertTrue(again >= 2000 && again < 2000 + 1100);
        // A client error that retrying cannot fix waits a day.
        long fatal = delayAfter(scheduler, 400);
        assertTrue(fatal >= RetryScheduler.FATAL_DELAY && fatal < RetryScheduler.FATAL_DELAY + 100);
    }
}
