/*
 * Forwards measurement events whose names are in a name set to a connector listener; the
 * constructor registers a FilteredEventListener, which reads both fields.
 */
package analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.HashSet;

public final class EventFilter {

    public final HashSet names;

    public final AnalyticsConnector.AnalyticsConnectorListener listener;

    public EventFilter(AppMeasurementSdk eventSource, AnalyticsConnector.AnalyticsConnectorListener listener) {
        this.listener = listener;
        // The set starts empty, so events are forwarded only once names are added.
        this.names = new HashSet();
        eventSource.registerOnMeasurementEventListener(new FilteredEventListener(this));
    }
}
