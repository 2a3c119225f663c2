package analytics;

import android.os.Bundle;

import androidx.activity.q_2;

import com.google.android.gms.internal.ads.z;

public final class FilteredEventListener implements w6.a_2.a_3 {

    public final EventFilter filter;

    public FilteredEventListener(EventFilter eventFilter) {
        this.filter = eventFilter;
    }

    @Override
    public final void a(long timestampMillis, Bundle params, String origin, String name) {
        EventFilter eventFilter = this.filter;
        // Only names in the filter's set are forwarded, with code 2; "events" falls back to the
        // raw name when q_2.k returns null.
        if (eventFilter.names.contains(name)) {
            Bundle extras = new Bundle();
            String mappedName = q_2.k(name, z.I, z.G);
            extras.putString("events", mappedName != null ? mappedName : name);
            eventFilter.listener.a(2, extras);
        }
    }
}
