package app.analytics;

import a7.h_2;

import androidx.emoji2.text.g_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import w9.b0;
import w9.q0_2;
import w9.z;

public final class DeferredReportTask implements Callable {
  public final boolean enabled;
  public final b0 settingsProvider;



  public final da.e_2 reportSource;

  public DeferredReportTask(
      boolean enabled,
      final b0 settingsProvider,
      final da.e_2 reportSource) {
    this.enabled = enabled;
    this.settingsProvider = settingsProvider;
    this.reportSource = reportSource;
  }

  @Override
  public Object call() {
    // When disabled, nothing is scheduled. Otherwise the work goes to settingsProvider's executor
    // l, and call() returns null at once without waiting for it.
    if (this.enabled) {
      b0 settingsProvider = this.settingsProvider;
      da.e_2 reportSource = this.reportSource;
      z task = new z(settingsProvider, reportSource);
      ExecutorService immediate = q0_2.a;
      h_2 completion = new h_2<>();
      Executor executor = settingsProvider.l;
      executor.execute(new g_2(2, task, executor, completion));
    }
    return null;
  }
}
