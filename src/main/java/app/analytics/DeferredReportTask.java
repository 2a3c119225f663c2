/*
 * A Callable that, when its flag is set, builds a BackgroundInitCallable from the Crashlytics core
 * and settings and hands it to the core's background worker executor.
 */
package app.analytics;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.BackgroundInitCallable;
import com.google.firebase.crashlytics.internal.common.CallTaskRunnable;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class DeferredReportTask implements Callable {
  /**
   * Fixed at construction, so a given instance either schedules on every call or never does.
   */
  public final boolean enabled;
  public final CrashlyticsCore core;



  public final SettingsProvider settings;

  public DeferredReportTask(
      boolean enabled,
      final CrashlyticsCore core,
      final SettingsProvider settings) {
    this.enabled = enabled;
    this.core = core;
    this.settings = settings;
  }

  @Override
  public Object call() {
    // When disabled, nothing is scheduled. Otherwise the work goes to the core's background
    // worker executor, and call() returns null at once without waiting for it.
    if (this.enabled) {
      CrashlyticsCore core = this.core;
      SettingsProvider settings = this.settings;
      // The callable gets the core and settings together. It is wrapped at the execute step
      // together with the executor and a fresh completion source.
      BackgroundInitCallable task = new BackgroundInitCallable(core, settings);
      TaskCompletionSource<Object> completion = new TaskCompletionSource<>();
      Executor executor = core.backgroundWorkerExecutor;
      // The runnable receives the same executor it is submitted to.
      executor.execute(new CallTaskRunnable(task, executor, completion));
    }
    return null;
  }
}
