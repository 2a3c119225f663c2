package app.analytics;

import com.google.android.gms.internal.ads.u_2;

import e5.k_2;

import java.util.ArrayList;

import q9.s_2;

public final class AnalyticsBridge {
  public final ArrayList pendingLogs;

  public volatile u9.a_2 logHandler;
  public volatile v9.b_2 fallbackHandler;

  public AnalyticsBridge(final ma.a_2<n9.a_2> analyticsDeferred) {
    this.fallbackHandler = new v9.c_2();
    this.pendingLogs = new ArrayList<>();
    this.logHandler = new u_2();

    ((s_2) analyticsDeferred).a(
        new k_2(
            2,
            this));
  }
}
