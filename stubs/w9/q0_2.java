// Stand-in for Firebase Crashlytics' utilities (not served): a is the executor task continuations run on.
package w9;

import java.util.concurrent.ExecutorService;

import app.work.WorkExecutors;

public final class q0_2 {
    public static final ExecutorService a = WorkExecutors.executor;
}
