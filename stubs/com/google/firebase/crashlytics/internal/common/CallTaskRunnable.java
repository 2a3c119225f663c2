// Stand-in for the runnable of Firebase Crashlytics' Utils.callTask (not served): runs a task and
// completes the task source with its result or failure.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CallTaskRunnable implements Runnable {
    public final Callable<?> task;
    public final Executor executor;
    public final TaskCompletionSource<Object> completion;

    public CallTaskRunnable(Callable<?> task, Executor executor, TaskCompletionSource<Object> completion) {
        this.task = task;
        this.executor = executor;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            completion.setResult(task.call());
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
