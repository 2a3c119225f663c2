// Stand-in for Firebase Crashlytics' flush of a report queue (not served): nothing is queued here,
// so it only tells the waiting side that the flush is over.
package app.runnables;

import app.async.Job;

import java.util.concurrent.CountDownLatch;

public final class JobRunnable implements Runnable {
    public final Job job;
    public final int kind;
    public final CountDownLatch latch;

    public JobRunnable(Job job, int kind, CountDownLatch latch) {
        this.job = job;
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
