/*
 * Holds the logging and breadcrumb handlers for the analytics connection. The constructor starts
 * them as an unavailable logger and a disabled breadcrumb source, with an empty pending list, and
 * then registers an AnalyticsConnectorHandler on the deferred connector.
 */
package app.analytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.AnalyticsConnectorHandler;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.inject.Deferred;

import java.util.ArrayList;

public final class AnalyticsBridge {
  public final ArrayList pendingLogs;

  /**
   * Volatile, so a replacement written on another thread is seen by readers without locking.
   */
  public volatile AnalyticsEventLogger logHandler;
  public volatile BreadcrumbSource fallbackHandler;

  public AnalyticsBridge(final Deferred<AnalyticsConnector> analyticsDeferred) {
    this.fallbackHandler = new DisabledBreadcrumbSource();
    this.pendingLogs = new ArrayList<>();
    this.logHandler = new UnavailableAnalyticsEventLogger();

    // Registered after every field is set, so a handler that runs at once sees a fully built
    // bridge.
    analyticsDeferred.whenAvailable(
        new AnalyticsConnectorHandler(
            this));
  }
}
