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
        // 2^n ms plus up to a second of jitter: past ten failures the doubling dominates.
        for (int i = 0; i < 11; i++) {
            scheduler.handleResponseCode(503);
        }
        long twelfth = delayAfter(scheduler, 429);
        assertTrue(twelfth >= 4096 && twelfth < 4096 + 1100);
        long thirteenth = delayAfter(scheduler, 500);
        assertTrue(thirteenth >= 8192 && thirteenth < 8192 + 1100);
        for (int i = 0; i < 30; i++) {
            scheduler.handleResponseCode(502);
        }
        long capped = delayAfter(scheduler, 502);
        assertTrue(capped > RetryScheduler.MAX_BACKOFF - 100 && capped <= RetryScheduler.MAX_BACKOFF);
        // Success clears the count, so the next server error waits a moment only.
        scheduler.handleResponseCode(200);
        assertEquals(0, scheduler.failureCount);
        assertTrue(delayAfter(scheduler, 503) < 1100);
        // A client error that retrying cannot fix waits a day.
        long fatal = delayAfter(scheduler, 400);
        assertTrue(fatal >= RetryScheduler.FATAL_DELAY && fatal < RetryScheduler.FATAL_DELAY + 100);
    }
}
