// Stand-in for Firebase Crashlytics' flush of a report queue (not served): nothing is queued here,
// so it only tells the waiting side that the flush is over.
package com.google.firebase.crashlytics.internal.send;

import java.util.concurrent.CountDownLatch;

public final class ReportQueueFlush implements Runnable {
    public final ReportQueue queue;
    public final CountDownLatch latch;

    public ReportQueueFlush(ReportQueue queue, CountDownLatch latch) {
        this.queue = queue;
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
