// Stand-in for the handler that Firebase Crashlytics' analytics bridge waits on the analytics
// connector with (not served): no connector is provided here.
package com.google.firebase.crashlytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Deferred;

public final class AnalyticsConnectorHandler implements Deferred.DeferredHandler<AnalyticsConnector> {
    public final Object target;

    public AnalyticsConnectorHandler(Object target) {
        this.target = target;
    }

    @Override
    public void handle(AnalyticsConnector connector) {
    }
}
