package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.EventNameMapper;
import com.google.android.gms.internal.measurement.EventNames;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class FilteredEventListener implements AppMeasurementSdk.OnEventListener {

    public final EventFilter filter;

    public FilteredEventListener(EventFilter eventFilter) {
        this.filter = eventFilter;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        EventFilter eventFilter = this.filter;
        // Only names in the filter's set are forwarded, with code 2; "events" falls back to the
        // raw name when EventNameMapper.map returns null.
        if (eventFilter.names.contains(name)) {
            Bundle extras = new Bundle();
            String mappedName = EventNameMapper.map(name, EventNames.PUBLIC_NAMES, EventNames.SHORT_NAMES);
            extras.putString("events", mappedName != null ? mappedName : name);
            eventFilter.listener.onMessageTriggered(2, extras);
        }
    }
}
