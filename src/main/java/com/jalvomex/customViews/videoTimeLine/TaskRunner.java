/*
 * Static runner that puts Tasks on one shared scheduled thread pool sized at twice the processor
 * count, for example 8 threads on 4 cores. execute hands a task to the pool either at once or
 * after its delay in milliseconds. Task.run makes sure runTask runs at most one time, even if the
 * same task is handed over twice.
 */
package com.jalvomex.customViews.videoTimeLine;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunner {
    public static final ThreadLocal<String> threadTag;
    public static final ScheduledExecutorService executor;
    public static final ArrayList pendingTasks;

    /**
     * Synchronized on the class, so concurrent calls run one after another. A delay of 0 or below
     * submits the task at once.
     */
    public static synchronized void execute(Task task) {
        task.queued = true;
        long waitTimeMs = task.delay;
        ScheduledExecutorService executor = TaskRunner.executor;
        if (waitTimeMs > 0) {
            if (!(executor instanceof ScheduledExecutorService)) {
                throw new IllegalArgumentException("The executor set does not support scheduling");
            }
            executor.schedule(task, waitTimeMs, TimeUnit.MILLISECONDS);
        } else if (executor instanceof ExecutorService) {
            executor.submit(task);
        } else {
            executor.execute(task);
        }
    }

    static {
        threadTag = new ThreadLocal();
        executor = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() * 2);
        pendingTasks = new ArrayList();
    }

    public static abstract class Task implements Runnable {
        public long delay;
        /**
         * Set once by run and never reset, so a Task object cannot be run a second time.
         */
        public final AtomicBoolean ran = new AtomicBoolean();
        public boolean queued;
        public Future<?> future;

        @Override
        public final void run() {
            // a task runs at most once
            if (ran.getAndSet(true)) {
                return;
            }

            try {
                // Clears this worker thread's tag before each task, because pool threads are
                // reused across tasks.
                TaskRunner.threadTag.set(null);
                runTask();
            } finally {
                finish();
            }
        }

        public abstract void runTask();

        public final void finish() {
        }

    }
}
