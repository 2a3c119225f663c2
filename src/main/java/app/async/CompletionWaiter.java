package app.async;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import app.callbacks.CompletionListener;

import app.result.ResultSink;

import app.runnables.JobRunnable;

import app.work.WorkExecutors;
import app.work.WorkResult;

public final class CompletionWaiter implements CompletionListener {
    public final Job task;
    public final ResultSink callback;
    public final boolean awaitLatch;
    public final WorkResult result;

    public CompletionWaiter(Job task, ResultSink callback, boolean awaitLatch, WorkResult result) {
        this.task = task;
        this.callback = callback;
        this.awaitLatch = awaitLatch;
        this.result = result;
    }

    @Override
    public final void onFinished(Exception e) {
        Job incomingTask = task;
        // getClass() throws NullPointerException here when task is null, before the sink is
        // touched.
        incomingTask.getClass();

        ResultSink sink = callback;
        // A failure goes straight to the sink and skips both the wait and setResult.
        if (e != null) {
            sink.setException(e);
            return;
        }

        // The result is set once the latch opens or two seconds pass, whichever comes first. The
        // await result is ignored, so a timeout still delivers the result.
        if (awaitLatch) {
            CountDownLatch latch = new CountDownLatch(1);
            // Only this new JobRunnable thread holds the latch, so only it can end the wait early.
            new Thread(new JobRunnable(incomingTask, 3, latch)).start();

            TimeUnit unit = TimeUnit.SECONDS;

            // Waits up to two seconds, keeps waiting through interrupts and restores the interrupt flag afterwards.
            ExecutorService executor = WorkExecutors.executor;
            boolean interrupted = false;
            try {
                long remainingNanos = unit.toNanos(2);
                long end = System.nanoTime() + remainingNanos;

                while (true) {
                    try {
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);

                        break;
                    } catch (InterruptedException interruption) {
                        // Recomputing from the fixed deadline keeps the total wait at two seconds
                        // even across interrupts. Once time runs out the value goes negative and
                        // await returns at once.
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

        sink.setResult(result);
    }
}
