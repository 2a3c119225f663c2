// Stand-in for Firebase Crashlytics' executors (not served): the executor task continuations run on.
package app.work;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkExecutors {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
