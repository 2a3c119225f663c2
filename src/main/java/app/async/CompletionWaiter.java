/*
 * Completes a pending task once a report has been handed to the transport scheduler. A scheduling
 * error fails the task; otherwise the task gets the stored report. When awaitLatch is set,
 * completion waits until a ReportQueueFlush thread counts the latch down or two seconds pass,
 * whichever comes first. The callback thread stays blocked for that time.
 */
package app.async;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.send.ReportQueue;
import com.google.firebase.crashlytics.internal.send.ReportQueueFlush;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class CompletionWaiter implements TransportScheduleCallback {
    public final ReportQueue task;
    public final TaskCompletionSource<Object> callback;
    public final boolean awaitLatch;
    public final CrashlyticsReportWithSessionId result;

    public CompletionWaiter(ReportQueue task, TaskCompletionSource<Object> callback, boolean awaitLatch, CrashlyticsReportWithSessionId result) {
        this.task = task;
        this.callback = callback;
        this.awaitLatch = awaitLatch;
        this.result = result;
    }

    @Override
    public final void onSchedule(Exception e) {
        ReportQueue incomingTask = task;
        // Dereferences task so that a null queue fails here with a NullPointerException, before
        // the task is completed.
        incomingTask.getClass();

        TaskCompletionSource<Object> sink = callback;
        // A scheduling failure is passed on unchanged, and the flush and the result are both
        // skipped.
        if (e != null) {
            sink.setException(e);
            return;
        }

        if (awaitLatch) {
            CountDownLatch latch = new CountDownLatch(1);
            // Only this new ReportQueueFlush thread holds the latch, so only it can end the wait early.
            new Thread(new ReportQueueFlush(incomingTask, latch)).start();

            TimeUnit unit = TimeUnit.SECONDS;

            // Waits up to two seconds, keeps waiting through interrupts and restores the interrupt flag afterwards.
            boolean interrupted = false;
            try {
                long remainingNanos = unit.toNanos(2);
                long end = System.nanoTime() + remainingNanos;

                while (true) {
                    try {
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);

                        break;
                    } catch (InterruptedException interruption) {
                        // Example: an interrupt after 0.5 s leaves about 1.5 s in remainingNanos,
                        // so the total wait stays near two seconds instead of starting over.
                        remainingNanos = end - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }

        // Reached both after the wait and when awaitLatch is false, so a wait that times out still
        // completes with the report.
        sink.setResult(result);
    }
}
