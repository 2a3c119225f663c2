// Stand-in for Firebase Crashlytics' core (not served): l is the executor its background work runs on.
package w9;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class b0 {
    public final Executor l = Executors.newSingleThreadExecutor();
}
