package analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class ForwardingEventListener implements AppMeasurementSdk.OnEventListener {

    public final EventRegistry registry;

    public ForwardingEventListener(EventRegistry eventRegistry) {
        this.registry = eventRegistry;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        // Events with a null origin or an excluded name are dropped; the rest reach the listener
        // with code 3, plus timestamp and params.
        if (origin != null && !AnalyticsEventNames.excludedEventNames.contains(name)) {
            Bundle extras = new Bundle();
            extras.putString("name", name);
            extras.putLong("timestampInMillis", timestampMillis);
            extras.putBundle("params", params);
            this.registry.listener.onMessageTriggered(3, extras);
        }
    }
}
