package analytics;

import android.os.Bundle;

public final class ForwardingEventListener implements w6.a_2.a_3 {

    public final EventRegistry registry;

    public ForwardingEventListener(EventRegistry eventRegistry) {
        this.registry = eventRegistry;
    }

    @Override
    public final void a(long j, Bundle bundle, String str, String str2) {
        // Events with a null str or an excluded name are dropped; the rest reach the listener with
        // code 3, plus timestamp and params.
        if (str != null && !AnalyticsEventNames.excludedEventNames.contains(str2)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("name", str2);
            bundle2.putLong("timestampInMillis", j);
            bundle2.putBundle("params", bundle);
            ((s9.b_2) this.registry.listener).a(3, bundle2);
        }
    }
}
