package analytics;

import android.os.Bundle;

public final class ForwardingEventListener implements w6.a_2.a_3 {

    public final EventRegistry registry;

    public ForwardingEventListener(EventRegistry eventRegistry) {
        this.registry = eventRegistry;
    }

    @Override
    public final void a(long timestampMillis, Bundle params, String origin, String name) {
        // Events with a null origin or an excluded name are dropped; the rest reach the listener
        // with code 3, plus timestamp and params.
        if (origin != null && !AnalyticsEventNames.excludedEventNames.contains(name)) {
            Bundle extras = new Bundle();
            extras.putString("name", name);
            extras.putLong("timestampInMillis", timestampMillis);
            extras.putBundle("params", params);
            this.registry.listener.a(3, extras);
        }
    }
}
