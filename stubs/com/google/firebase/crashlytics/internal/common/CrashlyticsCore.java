// Stand-in for Firebase Crashlytics' CrashlyticsCore (not served): backgroundWorkerExecutor is the
// executor its background work runs on.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CrashlyticsCore {
    public final Executor backgroundWorkerExecutor = Executors.newSingleThreadExecutor();
}
