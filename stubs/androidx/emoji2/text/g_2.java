// Stand-in for a runnable that R8 merged into this class (its library is not served here): runs a
// task and completes the task source with its result or failure.
package androidx.emoji2.text;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import a7.h_2;

public final class g_2 implements Runnable {
    public final int kind;
    public final Callable<?> task;
    public final Executor executor;
    public final h_2<Object> completion;

    public g_2(int kind, Callable<?> task, Executor executor, h_2<Object> completion) {
        this.kind = kind;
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
