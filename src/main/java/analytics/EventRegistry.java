/*
 * Forwards measurement events to a connector listener; the constructor registers a
 * ForwardingEventListener, which drops events with a null origin or an excluded name.
 */
package analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class EventRegistry {

    public final AnalyticsConnector.AnalyticsConnectorListener listener;

    public EventRegistry(AppMeasurementSdk eventSource, AnalyticsConnector.AnalyticsConnectorListener listener) {
        this.listener = listener;
        eventSource.registerOnMeasurementEventListener(new ForwardingEventListener(this));
    }
}
